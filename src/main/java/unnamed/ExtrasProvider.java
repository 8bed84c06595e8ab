/*
 * Ignores the checker it is built with, and every get returns a new Encrypted over a zero-length
 * array.
 */
package unnamed;

// Holds no data: the feature data is hidden from a reader and not shipped.
final class ExtrasProvider {
  ExtrasProvider(LicenseChecker2 checker) {
  }

  Encrypted get() {
    return new Encrypted(new byte[] {});
  }
}
