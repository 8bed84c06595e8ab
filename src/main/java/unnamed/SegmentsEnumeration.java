/*
 * Walks a ConstructedOctetString's segments array from index zero, one segment per nextElement
 * call. A nextElement call after hasMoreElements turns false throws
 * ArrayIndexOutOfBoundsException. Each enumeration keeps its own index, so each getSegments result
 * starts again.
 */
package unnamed;

import java.util.Enumeration;

final class SegmentsEnumeration
        implements Enumeration<Asn1OctetString>
{
  private final ConstructedOctetString string;
  private int index;

  SegmentsEnumeration(ConstructedOctetString string)
  {
    this.string = string;
  }

  @Override
  public boolean hasMoreElements()
  {
    return this.index < this.string.segments.length;
  }

  @Override
  public Asn1OctetString nextElement()
  {
    return this.string.segments[this.index++];
  }
}
