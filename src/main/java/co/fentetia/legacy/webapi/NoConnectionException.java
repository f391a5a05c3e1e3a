/*
 * IOException for a missing network, always reporting the same fixed message.
 */
package co.fentetia.legacy.webapi;

import java.io.IOException;

public class NoConnectionException extends IOException {
    @Override
    public String getMessage() {
        return "Not connected to a network";
    }
}
