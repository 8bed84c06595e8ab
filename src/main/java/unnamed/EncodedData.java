/*
 * Holds a Format header together with a payload and extra bytes whose sizes the format fixes, and
 * converts between this record and its binary form. parse accepts an existing instance, a
 * DataInputStream, a byte array or any other InputStream. getEncoded writes the header id as an
 * int followed by the two arrays, the same layout parse reads.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class EncodedData implements Encodable {
  private final Format header;
  private final byte[] data;
  private final byte[] extra;

  private EncodedData(Format header, byte[] data, byte[] extra) {
    this.header = header;
    this.data = data;
    this.extra = extra;
  }

  public static EncodedData parse(Object data) throws IOException {
    // Each pass narrows the input. A plain InputStream is read fully into bytes on the next pass,
    // and bytes are wrapped in a DataInputStream and parsed recursively. Every path therefore ends
    // in a return or an exception.
    while (true) {
      if (data instanceof EncodedData encodedData) {
        return encodedData;
      }
      if (data instanceof DataInputStream input) {
        Format format = Format.find(input.readInt());
        byte[] payload = new byte[format.dataSize];
        input.readFully(payload);
        // Extra holds extraCount blocks of dataSize bytes. For example, dataSize 32 and extraCount
        // 2 reads 64 bytes. readFully throws EOFException if the input runs short.
        byte[] extra = new byte[format.extraCount * format.dataSize];
        input.readFully(extra);
        return new EncodedData(format, payload, extra);
      }
      if (data instanceof byte[] bytes) {
        try (DataInputStream input = new DataInputStream(new ByteArrayInputStream(bytes))) {
          return parse(input);
        }
      }
      if (data instanceof InputStream stream) {
        data = Streams.readAll(stream);
      }
      else {
        throw new IllegalArgumentException("cannot parse ".concat(String.valueOf(data)));
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof EncodedData that && getClass() == other.getClass()) {
      if (this.header != null ? !this.header.equals(that.header) : that.header != null) {
        return false;
      }
      if (!Arrays.equals(this.data, that.data)) {
        return false;
      }
      return Arrays.equals(this.extra, that.extra);
    }

    return false;
  }

  @Override
  public int hashCode()
  {
    // Combines the same three fields that equals compares, so equal records get equal hashes.
    return (((this.header != null ? this.header.hashCode() : 0) * 31 + Arrays.hashCode(this.data)) * 31 + Arrays.hashCode(this.extra));
  }

  @Override
  public final byte[] getEncoded()
  {
    return ByteWriter.getInstance().writeInt(this.header.id).writeBytes(this.data).writeBytes(this.extra).out
            .toByteArray();
  }
}
