/*
 * Primitive OCTET STRING with tag 4 that writes its whole content under one definite length.
 */
package unnamed;

import java.io.IOException;

public class DerOctetString
        extends Asn1OctetString
{
  public DerOctetString(byte[] content)
  {
    super(content);
  }

  @Override
  final boolean isConstructed()
  {
    return false;
  }

  @Override
  final int encodedLength()
  {
    // Tag byte, then length bytes, then content: 2 bytes give 1 + 1 + 2 = 4, and 200 bytes give 1
    // + 2 + 200 = 203.
    int length = this.content.length;

    return 1 + Lengths.encodedSize(length) + length;
  }

  @Override
  final void encode(DerOutputStream out, boolean withTag)
          throws IOException
  {
    out.writeEncoded(withTag, 4, this.content);
  }
}
