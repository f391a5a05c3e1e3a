/*
 * Abstract base that stores a status name fixed at construction.
 */
package app.ui.connection;

public abstract class ConnectionStatusBase {
    public final String name;

    public ConnectionStatusBase(String name) {
        this.name = name;
    }
}
