/*
 * Checked exception for the auth module, offering the four standard Exception constructors so that
 * a message, a cause or both can be attached.
 */
package co.fentetia.atlas.auth.exception;

public class AuthModuleException extends Exception {
    public AuthModuleException() {
        super();
    }

    public AuthModuleException(String message) {
        super(message);
    }

    public AuthModuleException(Throwable cause) {
        super(cause);
    }

    public AuthModuleException(String message, Throwable cause) {
        super(message, cause);
    }
}
