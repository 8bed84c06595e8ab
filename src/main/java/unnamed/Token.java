/*
 * Immutable string wrapper made through of; Feature.find compares its value and MovieFilter strips
 * it.
 */
package unnamed;

final class Token {
  private final String value;

  private Token(String value) {
    this.value = value;
  }

  static Token of(String value) {
    return new Token(value);
  }

  String value() {
    return value;
  }
}
