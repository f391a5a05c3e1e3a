/*
 * Receives a client and a completer together, as the unregistration action does.
 */
package app.apicall;

@FunctionalInterface
public interface PairAcceptor {
    void accept(Object client, Object completer);
}
