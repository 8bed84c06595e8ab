/*
 * ISO-8859-1 maps each byte to the char with the same unsigned value, so no byte is lost.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

final class Strings
{
  static String fromByteArray(byte[] bytes)
  {
    return new String(bytes, StandardCharsets.ISO_8859_1);
  }
}
