/*
 * Checked exception carrying both a message and a cause, with no extra state.
 */
package mdi.sdk;

public final class MessageCauseException extends Exception {
    public MessageCauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
