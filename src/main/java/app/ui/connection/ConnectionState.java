/*
 * Immutable connection state copied once from a StateBuilder: a state supplier, a connected flag
 * and a banner error type.
 */
package app.ui.connection;

import builder.StateBuilder;
import functions.Supplier2;

public final class ConnectionState {
    private static final ConnectionStateCompanion Companion = new ConnectionStateCompanion();
    public final Supplier2 state;
    public final boolean isConnected;
    public final ConnectionBannerState errorType;

    public ConnectionState(StateBuilder values) {
        // Builder values are cast on copy, so a value of the wrong type fails here at
        // construction.
        this.state = (Supplier2)values.state;
        this.isConnected = values.isConnected;
        this.errorType = (ConnectionBannerState)values.errorType;
    }
}
