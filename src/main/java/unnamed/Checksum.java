/*
 * Converts between text and bytes in a charset the caller chooses; verify is exact string
 * equality, and a null expected value throws NullPointerException.
 */
package unnamed;

import java.nio.charset.Charset;

final class Checksum {
  static byte[] encode(String text, Charset charset) {
    return text.getBytes(charset);
  }

  static String decode(byte[] bytes, Charset charset) {
    return new String(bytes, charset);
  }

  static boolean verify(String expected, String actual) {
    return expected.equals(actual);
  }
}
