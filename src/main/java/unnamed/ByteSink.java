/*
 * ByteArrayOutputStream whose toBytes returns a fresh copy of everything written so far.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

final class ByteSink extends ByteArrayOutputStream {
  byte[] toBytes() {
    return toByteArray();
  }
}
