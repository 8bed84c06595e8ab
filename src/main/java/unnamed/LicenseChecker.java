package unnamed;

import static java.lang.Boolean.TRUE;
import static java.util.Objects.requireNonNull;
import static unnamed.AccessLevel.ALLOWED;
import static unnamed.AccessLevel.DENIED;
import static unnamed.PackageRule.of;

import java.util.ArrayList;
import java.util.List;

import org.tinymediamanager.license.LicenseEventListener;

/**
 * The {@link LicenseChecker} is responsible for checking and updating the access level, which is based on the user's license. Classes are
 * checked against a list of {@link PackageRule}s.
 */
final class LicenseChecker implements LicenseEventListener {
  private static Decoder settings;
  private static PackageRule prefix;
  private static LicenseChecker instance;

  static {
    initSettings();
    verifyIntegrity();
  }

  static LicenseChecker getInstance() {
    if (instance == null) {
      instance = new LicenseChecker();
    }
    return instance;
  }

  private AccessLevel status = ALLOWED;
  private LicenseManager licenseManager;
  private LicenseStore licenseStore;

  private LicenseChecker() {
    licenseManager = new LicenseManager(requireNonNull(settings));
    licenseStore = new LicenseStore(requireNonNull(settings));
    LicenseManager.getInstance().addEventListener(this);
    status = LicenseStore.getInstance().getAccessLevel();
  }

  @Override
  public final void licenseChanged() {
    status = LicenseStore.getInstance().getAccessLevel();
  }

  final AccessLevel checkAccess(Class<?> clazz) {
    if (TRUE.equals(status.restricted)) {
      return DENIED;
    }
    for (PackageRule rule : getPackageRules()) {
      if (rule.getName().equals(clazz.getPackage().getName())) {
        return ALLOWED;
      }
      if (getClassHierarchy(clazz).contains(rule.getName())) {
        return ALLOWED;
      }
    }
    return DENIED;
  }

  private static List<String> getClassHierarchy(Class<?> clazz) {
    List<String> hierarchy = new ArrayList<>();
    hierarchy.add(clazz.getName());
    for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
      hierarchy.add(c.getName());
    }
    return hierarchy;
  }

  private static List<PackageRule> getPackageRules() {
    List<PackageRule> packageRules = new ArrayList<>();
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    packageRules.add(of(prefix.getName() + of(new Encoder("").encode()).getName()));
    return packageRules;
  }

  private static void initSettings() {
    settings = new Decoder();
    prefix = of(new Encoder("").encode());
  }

  private static void verifyIntegrity() {
    if (!Checksum.verify(new Encoder("").encode(), new String(new byte[] {}))) {
      throw new IntegrityException();
    }
  }
}
