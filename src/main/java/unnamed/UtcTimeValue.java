/*
 * Holds the raw characters of an ASN.1 UTCTime value and encodes them as a primitive element with
 * tag 23. The constructor checks only that there are at least two bytes and that the first two are
 * ASCII digits; the rest of the string is not validated.
 */
package unnamed;

import java.io.IOException;

public class UtcTimeValue
        extends Asn1Primitive
{
  private byte[] time;

  UtcTimeValue(byte[] bytes)
  {
    if (bytes.length < 2) {
      throw new IllegalArgumentException("UTCTime string too short");
    }
    this.time = bytes;
    if (!isDigitAt(0) || !isDigitAt(1)) {
      throw new IllegalArgumentException("illegal characters in UTCTime string");
    }
  }

  private boolean isDigitAt(int pos)
  {
    // The length test stops any position past the end of the array from being read.
    return this.time.length > pos && this.time[pos] >= '0' && this.time[pos] <= '9';
  }

  @Override
  final boolean isConstructed()
  {
    return false;
  }

  @Override
  final int encodedLength()
  {
    int length = this.time.length;

    // One tag byte, plus the size of the length field, plus the content bytes.
    return 1 + Lengths.encodedSize(length) + length;
  }

  @Override
  final void encode(DerOutputStream out, boolean withTag)
          throws IOException
  {
    out.writeEncoded(withTag, 23, this.time);
  }

  @Override
  final boolean asn1Equals(Asn1Primitive other)
  {
    if (!(other instanceof UtcTimeValue)) {
      return false;
    }
    // Equality and hashCode both use the raw bytes, so equal values get equal hashes.
    return Bytes.equal(this.time, ((UtcTimeValue)other).time);
  }

  @Override
  public int hashCode()
  {
    return Bytes.hash(this.time);
  }

  @Override
  public String toString()
  {
    return Strings.fromByteArray(this.time);
  }
}
