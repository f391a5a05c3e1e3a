/*
 * Declares a named connection-status source with listener registration and removal.
 */
package io.sentry;

public interface ConnectionMonitor {

   String getName();

   IConnectionStatusProvider$ConnectionStatus getStatus();

   boolean addListener(b0_2 listener);

   void removeListener(b0_2 listener);
}
