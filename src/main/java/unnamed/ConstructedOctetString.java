/*
 * Represents an octet string in constructed form with indefinite length. The superclass holds the
 * full byte content, and an optional array of segments is kept for re-encoding. The public
 * constructors take either raw bytes, which getSegments later splits into 1000-byte pieces, or
 * segments, which are joined into the content. encodedLength and encode both walk getSegments, so
 * the length they count and the bytes they write come from the same pieces.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class ConstructedOctetString
        extends Asn1OctetString
{
  private final int segmentSize;
  final Asn1OctetString[] segments;

  /**
   * Joins the segment contents in order. Any element that is not a DerOctetString is reported as
   * an IllegalArgumentException naming its class, rather than as a ClassCastException.
   */
  private static byte[] concatenate(Asn1OctetString[] data)
  {
    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
    int i = 0;
    while (i != data.length)
    {
      try
      {
        bOut.write(((DerOctetString)data[i]).content);
      }
      catch (ClassCastException e)
      {
        throw new IllegalArgumentException(data[i].getClass().getName() + " found in input should only contain DEROctetString");
      }
      catch (IOException e)
      {
        throw new IllegalArgumentException("exception converting octets " + e.toString());
      }
      i++;
    }
    return bOut.toByteArray();
  }

  public ConstructedOctetString(byte[] str)
  {
    this(str, (byte)0);
  }

  public ConstructedOctetString(Asn1OctetString[] segments)
  {
    this(segments, (byte)0);
  }

  /**
   * The byte argument is ignored. Content given as raw bytes starts with null segments, so
   * getSegments splits it on demand.
   */
  private ConstructedOctetString(byte[] str, byte b)
  {
    this(str, null);
  }

  private ConstructedOctetString(Asn1OctetString[] segments, byte b)
  {
    this(concatenate(segments), segments);
  }

  private ConstructedOctetString(byte[] string, Asn1OctetString[] segments)
  {
    super(string);
    this.segments = segments;
    this.segmentSize = 1000;
  }

  public final Enumeration getSegments()
  {
    if (this.segments == null)
    {
      Vector v = new Vector();
      // Example: 2500 bytes of content gives pieces of 1000, 1000 and 500 bytes. Empty content
      // gives no pieces.
      for (int start = 0; start < this.content.length; start += this.segmentSize)
      {
        byte[] s = new byte[Math.min(this.content.length, start + this.segmentSize) - start];
        System.arraycopy(this.content, start, s, 0, s.length);
        v.addElement(new DerOctetString(s));
      }
      return v.elements();
    }
    // With stored segments, iteration is handed to SegmentsEnumeration over this object.
    return new SegmentsEnumeration(this);
  }

  @Override
  final boolean isConstructed()
  {
    return true;
  }

  @Override
  final int encodedLength()
          throws IOException
  {
    int length = 0;
    for (Enumeration e = getSegments(); e.hasMoreElements(); ) {
      length += ((Asn1Type)e.nextElement()).toPrimitive().encodedLength();
    }
    // Counts two bytes for the tag and the indefinite-length marker, then the segments, then two
    // bytes for the end-of-contents octets.
    return 2 + length + 2;
  }

  @Override
  final void encode(DerOutputStream out, boolean withTag)
          throws IOException
  {
    Enumeration e = getSegments();
    if (withTag) {
      // 36 (0x24) is the constructed OCTET STRING tag. 128 (0x80) opens an indefinite length,
      // which the two zero bytes below close.
      out.writeByte(36);
    }
    out.writeByte(128);
    out.writeElements(e);
    out.writeByte(0);
    out.writeByte(0);
  }
}
