/*
 * Combines span-start hooks in one of three ways, chosen by kind. Kind 0 wraps a single hook whose
 * start decision a context flag can force to true. Kind 1 holds an array of span slots and stores
 * the new span under each slot's key. Any other kind holds an EnumMap from span kind to a hook and
 * routes each call by the span's kind. Callers use shouldStart to decide whether to start a span,
 * and onStart to get the updated context.
 */
package app.instrument;

import context.ContextStore;

import instrumentation.SpanSlot;

import io.opentelemetry.api.trace.SpanKind;

import j$.util.Objects;

import java.util.EnumMap;
import java.util.Set;

import span.SpanHandle;

import trace.ContextFlags;

public final class CompositeSpanStartHook implements SpanStartHook {

	// 0: delegate that a context flag can override, 1: span slots, other: hooks per span kind
	public final int kind;
	public final Object delegate;

	@Override
	public final ContextStore onStart(ContextStore context, SpanKind spanKind, SpanHandle span) {
		switch (this.kind) {
			case 0:
				return ((SpanStartHook) this.delegate).onStart(context, spanKind, span);
			case 1:
				// Each with call returns a new context, so the result is carried forward. After
				// the loop, all slot keys map to this span. An empty slot array returns the
				// context unchanged.
				for (SpanSlot slot : (SpanSlot[]) this.delegate) {
					ContextStore updated = context.with(slot.key, span);
					context = updated;
				}
				return context;
			default:
				// A span kind with no mapped hook leaves the context unchanged.
				SpanStartHook spanStartHook = (SpanStartHook) ((EnumMap) this.delegate).get(spanKind);
				return spanStartHook != null ? spanStartHook.onStart(context, spanKind, span) : context;
		}
	}

	@Override
	public final boolean shouldStart(ContextStore context, SpanKind spanKind) {
		switch (this.kind) {
			case 0:
				// The flag must equal Boolean.TRUE. A missing flag or a false flag falls through
				// to the delegate's own decision.
				if (Objects.equals(context.get(ContextFlags.ALWAYS_START), Boolean.TRUE) || ((SpanStartHook) this.delegate).shouldStart(context, spanKind)) {
					return true;
				}
				return false;
			case 1:
				// The result is true only when every slot already holds a span. A single null slot
				// gives false. An empty slot array gives true.
				for (SpanSlot slot : (SpanSlot[]) this.delegate) {
					if (((SpanHandle) context.get(slot.key)) == null) {
						return false;
					}
				}
				return true;
			default:
				SpanStartHook spanStartHook = (SpanStartHook) ((EnumMap) this.delegate).get(spanKind);
				// A span kind with no mapped hook means the span is not started.
				if (spanStartHook == null) {
					return false;
				}
				return spanStartHook.shouldStart(context, spanKind);
		}
	}

	public CompositeSpanStartHook(Set set) {
		this.kind = 1;
		// The set's iteration order fixes the slot order.
		this.delegate = (SpanSlot[]) set.toArray(new SpanSlot[0]);
	}

	public CompositeSpanStartHook(int kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}
}
