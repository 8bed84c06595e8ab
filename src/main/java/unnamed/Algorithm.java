/*
 * Declares no members; Engine's constructor takes one and ignores it.
 */
package unnamed;

final class Algorithm {
}
