/*
 * Copies the limit out of Options; the no-argument form is the same as new Options(0).
 */
package unnamed;

class Settings {
  final int limit;

  Settings() {
    this(new Options(0));
  }

  Settings(Options options) {
    this.limit = options.limit;
  }
}
