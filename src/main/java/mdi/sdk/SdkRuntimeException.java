/*
 * Unchecked base exception shared by the parse and wrapped exceptions, offering message,
 * message-plus-cause and cause-only constructors.
 */
package mdi.sdk;

public class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(String message) {
        super(message);
    }

    public SdkRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public SdkRuntimeException(Throwable cause) {
        super(cause);
    }
}
