/*
 * Declares no members and has only the implicit no-argument constructor.
 */
package unnamed;

class Loader {
}
