package unnamed;

class SettingsFactory {
  private static Settings defaultSettings = new Settings();

  static {
    new Loader();
  }

  static Settings createWith(Options limit) {
    if ((limit.limit) <= 0) {
      return defaultSettings;
    }
    return new Settings(limit);
  }
}
