/*
 * Signals an I/O failure because no network connection is available.
 */
package co.fentetia.atlas.android.core.webapi;

import java.io.IOException;

public class NoConnectionException extends IOException {

    @Override
    public String getMessage() {
        return "Not connected to a network";
    }
}
