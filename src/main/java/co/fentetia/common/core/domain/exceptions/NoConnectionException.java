/*
 * An IOException whose message is always a fixed no-network text.
 */
package co.fentetia.common.core.domain.exceptions;

import java.io.IOException;

public class NoConnectionException extends IOException
{
    public String getMessage() {
        return "Not connected to a network";
    }
}
