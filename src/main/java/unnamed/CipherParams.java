/*
 * Declares no members; BlockCipher's constructor takes one and ignores it.
 */
package unnamed;

final class CipherParams {
}
