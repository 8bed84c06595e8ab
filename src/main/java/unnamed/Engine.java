/*
 * The constructor ignores its Algorithm; BlockCipher in turn takes an Engine and ignores it.
 */
package unnamed;

final class Engine {
  Engine(Algorithm algorithm) {
  }
}
