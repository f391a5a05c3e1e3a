/*
 * Contract for adding attributes at span start from the request, and at span end from the outcome.
 */
package app.instrument;

import attributes.AttributeSetBuilder;

import context.ContextStore;

public interface SpanLifecycleListener {
    void onStart(AttributeSetBuilder attributes, ContextStore context, Object request);
    
    void onEnd(AttributeSetBuilder attributes, Object request, Object response, Throwable error);
}
