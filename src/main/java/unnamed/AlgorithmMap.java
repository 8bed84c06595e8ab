/*
 * Lookup table mapping each of the four Format constants' id values to the constant itself.
 */
package unnamed;

import java.util.HashMap;

final class AlgorithmMap extends HashMap<Object, Format>
{
  AlgorithmMap()
  {
    put(Format.FIRST.id, Format.FIRST);
    put(Format.SECOND.id, Format.SECOND);
    put(Format.THIRD.id, Format.THIRD);
    put(Format.FOURTH.id, Format.FOURTH);
  }
}
