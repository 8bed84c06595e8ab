/*
 * Content equality and hashing for byte arrays, used by Asn1OctetString; two null arrays count as
 * equal.
 */
package unnamed;

import java.util.Arrays;

final class Bytes
{
  static boolean equal(byte[] a, byte[] b)
  {
    return Arrays.equals(a, b);
  }

  static int hash(byte[] bytes)
  {
    return Arrays.hashCode(bytes);
  }
}
