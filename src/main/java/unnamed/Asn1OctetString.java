/*
 * Base for ASN.1 OCTET STRING values holding content bytes. Two of them are equal when their
 * contents match byte for byte, whatever the subclass, and the hash is taken from the same bytes,
 * so equal values hash alike.
 */
package unnamed;

public abstract class Asn1OctetString
        extends Asn1Primitive
{
  final byte[] content;

  Asn1OctetString(byte[] content)
  {
    this.content = content;
  }

  @Override
  final boolean asn1Equals(Asn1Primitive other)
  {
    if (!(other instanceof Asn1OctetString)) {
      return false;
    }
    return Bytes.equal(this.content, ((Asn1OctetString)other).content);
  }

  @Override
  public int hashCode()
  {
    return Bytes.hash(this.content);
  }
}
