/*
 * Writes DER tag-length-value encodings to a wrapped OutputStream. writeEncoded writes an optional
 * tag, the definite length in short or long form, and then the bytes. writeElements encodes each
 * element of an Enumeration, tag included.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

public class DerOutputStream
{
  private final OutputStream out;

  public DerOutputStream(OutputStream out)
  {
    this.out = out;
  }

  final void writeByte(int b)
          throws IOException
  {
    this.out.write(b);
  }

  final void writeEncoded(boolean withTag, int tag, byte[] bytes)
          throws IOException
  {
    if (withTag) {
      writeByte(tag);
    }
    // count is the number of length bytes after the first. Zero means short form, where a length
    // from 0 to 127 fits in one byte.
    int count = Lengths.encodedSize(bytes.length) - 1;
    if (count == 0) {
      writeByte(bytes.length);
    }
    else {
      // Long form: 0x80 ORed with count, then the length big-endian. A length of 1000 gives count
      // 2 and writes 82 03 e8.
      writeByte(128 | count);
      for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
        writeByte(bytes.length >> shift);
      }
    }
    this.out.write(bytes);
  }

  final void writeElements(Enumeration e)
          throws IOException
  {
    // Every element must be an Asn1Type, or the cast throws ClassCastException.
    while (e.hasMoreElements()) {
      ((Asn1Type)e.nextElement()).toPrimitive().encode(this, true);
    }
  }
}
