/*
 * wrap only builds the DecryptException with message and cause, so the caller decides whether to
 * throw it.
 */
package unnamed;

import org.tinymediamanager.license.DecryptException;

// Decodes nothing: the licence classes are made with it, and it wraps the errors of reading feature data.
final class Decoder {
  static DecryptException wrap(String message, Exception cause) {
    return new DecryptException(message, cause);
  }
}
