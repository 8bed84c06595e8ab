/*
 * Holds one payload array by reference, so later changes to that array show through.
 */
package unnamed;

final class Encrypted {
  final byte[] payload;

  Encrypted(byte[] payload) {
    this.payload = payload;
  }
}
