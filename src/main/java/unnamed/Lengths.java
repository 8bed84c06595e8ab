/*
 * Bytes a DER length takes: one below 128, otherwise one plus the length's byte count, so 2500
 * gives 3.
 */
package unnamed;

final class Lengths
{
  static int encodedSize(int length)
  {
    int size = 1;
    if (length > 127) {
      for (int rest = length; rest != 0; rest >>>= 8) {
        size++;
      }
    }
    return size;
  }
}
