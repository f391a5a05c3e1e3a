/*
 * Contract that decides whether to start a span and returns the context after it starts.
 */
package app.instrument;

import context.ContextStore;

import io.opentelemetry.api.trace.SpanKind;

import span.SpanHandle;

public interface SpanStartHook {
    ContextStore onStart(ContextStore currentContext, SpanKind spanKind, SpanHandle span);

    boolean shouldStart(ContextStore currentContext, SpanKind spanKind);
}
