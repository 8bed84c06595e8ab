/*
 * The first LicenseManager built becomes the shared instance, and getInstance returns null before
 * then. addEventListener appends to a plain list and keeps duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.tinymediamanager.license.LicenseEventListener;

final class LicenseManager {
  private static LicenseManager instance;

  private final List<LicenseEventListener> listeners = new ArrayList<>();

  LicenseManager(Decoder decoder) {
    if (instance == null) {
      instance = this;
    }
  }

  static LicenseManager getInstance() {
    return instance;
  }

  void addEventListener(LicenseEventListener listener) {
    listeners.add(listener);
  }
}
