/*
 * Unchecked exception with no message or state of its own.
 */
package unnamed;

class IntegrityException extends RuntimeException {
}
