/*
 * Immutable name holder that can only be made through of, because the constructor is private; the
 * name may be null.
 */
package unnamed;

final class PackageRule {
  private final String name;

  private PackageRule(String name) {
    this.name = name;
  }

  static PackageRule of(String name) {
    return new PackageRule(name);
  }

  String getName() {
    return name;
  }
}
