/*
 * Turns hex strings into curve values. parseBigInteger reads the bytes as a non-negative number,
 * so ff gives 255 and not -1.
 */
package unnamed;

import java.math.BigInteger;

final class DomainHelper {
  static BigInteger parseBigInteger(String hex) {
    return new BigInteger(1, Encodings.decode(hex));
  }

  static EllipticCurve buildCurve(EllipticCurveParams params) {
    return new EllipticCurve(params);
  }

  static Point buildGenerator(EllipticCurve curve, String hex) {
    return new Point(curve, Encodings.decode(hex));
  }
}
