/*
 * Hex to bytes through HexFormat, which throws IllegalArgumentException on an odd length or a
 * non-hex character.
 */
package unnamed;

import java.util.HexFormat;

final class Encodings {
  static byte[] decode(String hex) {
    return HexFormat.of().parseHex(hex);
  }
}
