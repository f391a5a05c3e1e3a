/*
 * Unchecked exception extending SdkRuntimeException. The Exception and Throwable constructors both
 * store their argument as the cause, and Throwable then derives the message from that cause.
 */
package mdi.sdk;

public final class SdkWrappedException extends SdkRuntimeException {
    public SdkWrappedException(String message) {
        super(message);
    }

    public SdkWrappedException(Exception exception) {
        super(exception);
    }

    public SdkWrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public SdkWrappedException(Throwable cause) {
        super(cause);
    }
}
