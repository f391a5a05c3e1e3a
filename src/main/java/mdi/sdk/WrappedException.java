/*
 * Checked exception that only wraps a cause.
 */
package mdi.sdk;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
