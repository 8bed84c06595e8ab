// Stand-in for the licence API of the program that loads this library.
package org.tinymediamanager.license;

public class FeatureNotUnlockedException extends DecryptException {
}
