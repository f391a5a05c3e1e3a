/*
 * IOException subtype that only wraps a cause, letting any Throwable pass through code that
 * expects IOException.
 */
package mdi.sdk;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(Throwable cause) {
        super(cause);
    }
}
