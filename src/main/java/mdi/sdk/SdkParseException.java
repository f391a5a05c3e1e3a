/*
 * Unchecked parse failure built on SdkRuntimeException, with constructors for a message, a message
 * with a ParseException cause, or a bare cause.
 */
package mdi.sdk;

import java.text.ParseException;

public final class SdkParseException extends SdkRuntimeException {
    public SdkParseException(String message) {
        super(message);
    }

    public SdkParseException(String message, ParseException parseException) {
        super(message, parseException);
    }

    public SdkParseException(Exception exception) {
        super(exception);
    }

    /**
     * The int argument is not stored; only the message reaches the superclass.
     */
    public SdkParseException(String message, int code) {
        super(message);
    }

    public SdkParseException(Throwable cause) {
        super(cause);
    }
}
