/*
 * Pins the behaviour when no licence is held. Access stays DENIED even after a licence-changed
 * event, getFeatures throws FeatureNotUnlockedException, and the state of a class the checker does
 * not know is DENIED.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.tinymediamanager.license.FeatureNotUnlockedException;

class LicenseCheckerTest {
  @Test
  void accessIsDeniedWithoutLicence() {
    LicenseChecker checker = LicenseChecker.getInstance();
    assertEquals(AccessLevel.DENIED, checker.checkAccess(LicenseCheckerTest.class));
    // Firing licenseChanged by hand must not change the result of the next check.
    checker.licenseChanged();
    assertEquals(AccessLevel.DENIED, checker.checkAccess(LicenseCheckerTest.class));
  }

  @Test
  void featuresAreLockedWithoutLicence() {
    assertThrows(FeatureNotUnlockedException.class,
        () -> LicenseChecker2.getInstance().getFeatures(LicenseCheckerTest.class));
  }

  @Test
  void licenseStateOfAnUnknownClassIsDenied() {
    assertEquals(AccessLevel.DENIED, LicenseChecker2.getLicenseState(LicenseCheckerTest.class));
  }

  @Test
  void integrityChecksPass() {
    // verify is exact string comparison, so only identical texts pass.
    assertTrue(Checksum.verify("a", "a"));
    assertFalse(Checksum.verify("a", "b"));
    // Fetching both checker instances only has to complete without throwing.
    LicenseChecker.getInstance();
    LicenseChecker2.getInstance();
  }
}
