/*
 * Returns the shared default Settings when the options limit is zero or negative, and otherwise
 * builds new Settings from the options.
 */
package unnamed;

class SettingsFactory {
  private static Settings defaultSettings = new Settings();

  static {
    new Loader();
  }

  static Settings createWith(Options options) {
    if (options.limit <= 0) {
      return defaultSettings;
    }
    return new Settings(options);
  }
}
