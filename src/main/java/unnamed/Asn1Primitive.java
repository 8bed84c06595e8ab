/*
 * Base of encodable ASN.1 values: a subclass reports whether it is constructed, gives its encoded
 * length and writes itself to a DerOutputStream. equals is fixed here as identity or asn1Equals,
 * so subclasses compare only through asn1Equals and must keep hashCode in step with it.
 */
package unnamed;

import java.io.IOException;

public abstract class Asn1Primitive
        extends Asn1Type
{
  @Override
  final Asn1Primitive toPrimitive()
  {
    return this;
  }

  abstract boolean isConstructed();

  abstract int encodedLength()
          throws IOException;

  abstract void encode(DerOutputStream out, boolean withTag)
          throws IOException;

  abstract boolean asn1Equals(Asn1Primitive other);

  @Override
  public abstract int hashCode();

  @Override
  public final boolean equals(Object other)
  {
    return (this == other) || ((other instanceof Asn1Primitive) && asn1Equals((Asn1Primitive)other));
  }
}
