/*
 * Root type whose toPrimitive gives the value that DerOutputStream.writeElements encodes;
 * primitives return themselves.
 */
package unnamed;

public abstract class Asn1Type
{
  abstract Asn1Primitive toPrimitive();
}
