/*
 * Reads until end of stream with readAllBytes, blocking until then, and leaves the stream open.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

final class Streams {
  static byte[] readAll(InputStream in) throws IOException {
    return in.readAllBytes();
  }
}
