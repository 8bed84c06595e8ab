/*
 * The first FeatureChecker built becomes the shared instance. check ignores its class and returns
 * LicenseStore's state, so a LicenseStore must be built first.
 */
package unnamed;

final class FeatureChecker {
  private static FeatureChecker instance;

  FeatureChecker(Decoder decoder) {
    if (instance == null) {
      instance = this;
    }
  }

  static FeatureChecker getInstance() {
    return instance;
  }

  AccessLevel check(Class<?> clazz) {
    return LicenseStore.getInstance().getState();
  }
}
