/*
 * Pairs a curve with an encoded point's bytes, stored as given and not decoded.
 */
package unnamed;

final class Point {
  final EllipticCurve curve;
  final byte[] encoded;

  Point(EllipticCurve curve, byte[] encoded) {
    this.curve = curve;
    this.encoded = encoded;
  }
}
