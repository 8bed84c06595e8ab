/*
 * Builds byte arrays by chained calls that append to the public out buffer; callers take the
 * result from out.toByteArray().
 */
package unnamed;

import java.io.ByteArrayOutputStream;

final class ByteWriter {
  final ByteArrayOutputStream out = new ByteArrayOutputStream();

  static ByteWriter getInstance() {
    return new ByteWriter();
  }

  /**
   * Big-endian order: ByteArrayOutputStream.write keeps only the low eight bits, so 4 becomes 00
   * 00 00 04.
   */
  ByteWriter writeInt(int value) {
    out.write(value >>> 24);
    out.write(value >>> 16);
    out.write(value >>> 8);
    out.write(value);
    return this;
  }

  ByteWriter writeBytes(byte[] bytes) {
    out.writeBytes(bytes);
    return this;
  }
}
