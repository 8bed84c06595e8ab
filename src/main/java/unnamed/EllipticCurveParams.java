/*
 * Stores the five values p, a, b, n and h exactly as passed; the constructor checks none of them.
 */
package unnamed;

import java.math.BigInteger;

final class EllipticCurveParams {
  final BigInteger p;
  final BigInteger a;
  final BigInteger b;
  final BigInteger n;
  final BigInteger h;

  EllipticCurveParams(BigInteger p, BigInteger a, BigInteger b, BigInteger n, BigInteger h) {
    this.p = p;
    this.a = a;
    this.b = b;
    this.n = n;
    this.h = h;
  }
}
