/*
 * encode and value both return the constructor's text unchanged, so the two calls are
 * interchangeable.
 */
package unnamed;

// Holds a text that the code hides from a reader; decodes nothing and gives it back as it stands.
final class Encoder {
  private final String text;

  Encoder(String text) {
    this.text = text;
  }

  String encode() {
    return text;
  }

  String value() {
    return text;
  }
}
