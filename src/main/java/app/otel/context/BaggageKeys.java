/*
 * Holds the shared context key under which Baggage.storeIn files itself.
 */
package app.otel.context;

import keys.NamedKey;

public abstract class BaggageKeys {
   public static final NamedKey baggageKey = new NamedKey("opentelemetry-baggage-key", 3);
}
