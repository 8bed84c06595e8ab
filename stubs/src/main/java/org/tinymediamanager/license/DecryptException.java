// Stand-in for the licence API of the program that loads this library.
package org.tinymediamanager.license;

public class DecryptException extends Exception {
  public DecryptException() {
  }

  public DecryptException(String message, Throwable cause) {
    super(message, cause);
  }
}
