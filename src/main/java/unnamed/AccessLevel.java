/*
 * Three flags per access level. DENIED is the only level that sets restricted and randomize and
 * clears enabled.
 */
package unnamed;

enum AccessLevel {
  ALLOWED(false, true, false),
  GRANTED(false, true, false),
  DENIED(true, false, true);

  final Boolean restricted;
  final Boolean enabled;
  final boolean randomize;

  AccessLevel(Boolean restricted, Boolean enabled, boolean randomize) {
    this.restricted = restricted;
    this.enabled = enabled;
    this.randomize = randomize;
  }
}
