/*
 * Checked exception that only wraps a cause, adding no message or state of its own.
 */
package mdi.sdk;

public final class CauseException extends Exception {
    public CauseException(Throwable cause) {
        super(cause);
    }
}
