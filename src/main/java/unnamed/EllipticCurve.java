/*
 * Wraps one EllipticCurveParams and adds no arithmetic of its own.
 */
package unnamed;

final class EllipticCurve {
  final EllipticCurveParams params;

  EllipticCurve(EllipticCurveParams params) {
    this.params = params;
  }
}
