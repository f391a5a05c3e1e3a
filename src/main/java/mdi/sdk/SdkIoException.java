/*
 * IOException subtype that only carries a message.
 */
package mdi.sdk;

import java.io.IOException;

public final class SdkIoException extends IOException {
    public SdkIoException(String message) {
        super(message);
    }
}
