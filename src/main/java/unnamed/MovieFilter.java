/*
 * Returns a new Token whose value has its leading and trailing whitespace removed by String.strip.
 */
package unnamed;

final class MovieFilter {
  static Token apply(Token movies) {
    return Token.of(movies.value().strip());
  }
}
