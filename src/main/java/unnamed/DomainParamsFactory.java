/*
 * Builds elliptic-curve domain parameters from encoded constants for the prime, coefficients,
 * seed, order and generator, with the cofactor fixed at one. The curve is built first because the
 * generator point is decoded against it.
 */
package unnamed;

import java.math.BigInteger;

final class DomainParamsFactory extends ParamsFactory
{
  @Override
  public final DomainParams create() {
    BigInteger p = DomainHelper.parseBigInteger("");
    BigInteger a = DomainHelper.parseBigInteger("");
    BigInteger b = DomainHelper.parseBigInteger("");
    byte[] seed = Encodings.decode("");
    BigInteger n = DomainHelper.parseBigInteger("");
    BigInteger h = BigInteger.ONE;

    EllipticCurve curve = DomainHelper.buildCurve(new EllipticCurveParams(p, a, b, n, h));
    Point g = DomainHelper.buildGenerator(curve, "");
    return new DomainParams(curve, g, n, h, seed);
  }
}
