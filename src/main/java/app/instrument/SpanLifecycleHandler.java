/*
 * Contract for starting a span from attributes and a parent context, and ending it later.
 */
package app.instrument;

import attributes.AttributeSet;

import context.ContextStore;

public interface SpanLifecycleHandler {
    ContextStore start(long timestamp, AttributeSet attributes, ContextStore parent);

    void end(long timestamp, AttributeSet attributes, ContextStore context);
}
