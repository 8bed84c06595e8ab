/*
 * The first instance built is shared. getState defers to getAccessLevel, which returns DENIED
 * whatever defaultLevel holds, so FeatureChecker.check always sees DENIED.
 */
package unnamed;

final class LicenseStore {
  private static LicenseStore instance;

  final AccessLevel defaultLevel = AccessLevel.ALLOWED;

  LicenseStore(Decoder decoder) {
    if (instance == null) {
      instance = this;
    }
  }

  static LicenseStore getInstance() {
    return instance;
  }

  AccessLevel getAccessLevel() {
    return AccessLevel.DENIED;
  }

  AccessLevel getState() {
    return getAccessLevel();
  }
}
