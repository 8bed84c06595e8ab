/*
 * ByteArrayInputStream that reads the given array from its start, without copying it.
 */
package unnamed;

import java.io.ByteArrayInputStream;

final class ByteSource extends ByteArrayInputStream {
  ByteSource(byte[] bytes) {
    super(bytes);
  }
}
