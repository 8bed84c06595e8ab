/*
 * Holds a single limit as given; Settings copies it, and the no-argument Settings uses zero.
 */
package unnamed;

class Options {
  final int limit;

  Options(int limit) {
    this.limit = limit;
  }
}
