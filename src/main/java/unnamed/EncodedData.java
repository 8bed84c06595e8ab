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

  private EncodedData(Format algoId, byte[] data, byte[] extra) {
    this.header = algoId;
    this.data = data;
    this.extra = extra;
  }

  public static EncodedData parse(Object data) throws IOException {
    while (true) {
      if ((data instanceof EncodedData)) {
        return (EncodedData)data;
      }
      if ((data instanceof DataInputStream)) {
        Format algorithmInstance;
        byte[] payload = new byte[(algorithmInstance = Format.find(((DataInputStream)data).readInt()))
                .dataSize];
        ((DataInputStream)data).readFully(payload);
        byte[] extra = new byte[algorithmInstance.extraCount * algorithmInstance.dataSize];
        ((DataInputStream)data).readFully(extra);
        return new EncodedData(algorithmInstance, payload, extra);
      }
      if ((data instanceof byte[])) {
        DataInputStream dataInput = null;
        EncodedData encodedData;
        try {
          encodedData = parse(dataInput = new DataInputStream(new ByteArrayInputStream((byte[])data)));
        } catch (Throwable e) {
          if (dataInput != null) {
            dataInput.close();
          }
          throw e;
        }
        dataInput.close();
        return encodedData;
      }
      if ((data instanceof InputStream)) {
        data = Streams.readAll((InputStream)data);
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
    if ((other != null) &&
            (getClass() == other.getClass())) {
      if (this.header != null ? !this.header.equals(((EncodedData)other).header) : ((EncodedData)other).header != null) {
        return false;
      }
      if (!Arrays.equals(this.data, ((EncodedData)other).data)) {
        return false;
      }
      return Arrays.equals(this.extra, ((EncodedData)other).extra);
    }

    return false;
  }

  @Override
  public int hashCode()
  {
    return (((this.header != null ? this.header.hashCode() : 0) * 31 + Arrays.hashCode(this.data)) * 31 + Arrays.hashCode(this.extra));
  }

  @Override
  public final byte[] getEncoded()
  {
    return ByteWriter.getInstance().writeInt(this.header.id).writeBytes(this.data).writeBytes(this.extra).out
            .toByteArray();
  }
}
