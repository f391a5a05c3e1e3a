package co.fentetia.legacy.exception;

/**
 * Wrapping of an exception into a server exception
 */

public class ServerException extends Exception {

    /**
     * The constructors mirror Exception's: message only, cause only, or both.
     */
    public ServerException(String message) {
        super(message);
    }

    public ServerException(Throwable cause) {
        super(cause);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
