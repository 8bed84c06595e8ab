/*
 * Holds a curve, its point g, the numbers n and h, and a seed array kept as given, without
 * copying.
 */
package unnamed;

import java.math.BigInteger;

final class DomainParams {
  final EllipticCurve curve;
  final Point g;
  final BigInteger n;
  final BigInteger h;
  final byte[] seed;

  DomainParams(EllipticCurve curve, Point g, BigInteger n, BigInteger h, byte[] seed) {
    this.curve = curve;
    this.g = g;
    this.n = n;
    this.h = h;
    this.seed = seed;
  }
}
