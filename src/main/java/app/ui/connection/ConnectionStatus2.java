/*
 * Defines four named connection statuses as shared constants, each passing its display name to the
 * base class.
 */
package app.ui.connection;

public final class ConnectionStatus2 extends ConnectionStatusBase {
    public static final ConnectionStatus2 connected = new ConnectionStatus2("Connected");
    public static final ConnectionStatus2 disconnected = new ConnectionStatus2("Disconnected");
    public static final ConnectionStatus2 reconnected = new ConnectionStatus2("Reconnected");
    public static final ConnectionStatus2 reconnecting = new ConnectionStatus2("Reconnecting");

    /**
     * The constructor is public, so statuses with other names can also be created.
     */
    public ConnectionStatus2(String name) {
        super(name);
    }
}
