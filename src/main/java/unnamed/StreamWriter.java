/*
 * Writes the whole array in one call and neither flushes nor closes the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

final class StreamWriter {
  static void write(byte[] bytes, OutputStream out) throws IOException {
    out.write(bytes);
  }
}
