/*
 * Marker interface that adds nothing to ContextKeyed; Baggage implements it.
 */
package app.otel.context;

import context.ContextKeyed;

public interface BaggageKeyed extends ContextKeyed {
}
