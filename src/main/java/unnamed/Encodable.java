/*
 * Contract for objects that can give back their encoded form as a byte array.
 */
package unnamed;

interface Encodable {
  byte[] getEncoded();
}
