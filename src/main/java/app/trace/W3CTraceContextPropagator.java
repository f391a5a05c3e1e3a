/*
 * Writes the current span context into a carrier as W3C Trace Context headers. The traceparent
 * header is assembled character by character into a fixed 55-char buffer at precomputed offsets. A
 * tracestate header is added only when trace state entries exist. The class also builds a set of
 * two-char hex strings when it loads.
 */
package app.trace;

import context.ContextStore;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

import propagation.CarrierSetter;
import propagation.ContextPropagator;

import span.FlagBits;
import span.TraceStateData;

import spans.SpanLookup;

import trace.CharBuffers;
import trace.SpanIds;

import tracestate.TraceStateEncoder;

public final class W3CTraceContextPropagator implements ContextPropagator {

	@Override
	public final Collection fields() {
		return HEADER_NAMES;
	}

	@Override
	public final void inject(ContextStore context, Object carrier, CarrierSetter setter) {
		// With no context or no setter there is nothing to write, so the call does nothing.
		if (context == null || setter == null) {
			return;
		}
		SpanIds spanIds = (SpanIds) SpanLookup.fromContext(context).getSpanContext();
		// An invalid span context writes no headers at all, not even tracestate.
		if (spanIds.valid) {
			// traceparent layout: version-traceId-spanId-flags
			int length = HEADER_LENGTH;
			char[] chars = CharBuffers.acquire(length);
			chars[0] = "00".charAt(0);
			chars[1] = "00".charAt(1);
			chars[2] = '-';
			String traceId = spanIds.traceId;
			traceId.getChars(0, traceId.length(), chars, 3);
			int spanIdOffset = SPAN_ID_OFFSET;
			// The dash goes just before each field's offset, here at 35 and later at 52.
			chars[spanIdOffset - 1] = '-';
			String spanId = spanIds.spanId;
			spanId.getChars(0, spanId.length(), chars, spanIdOffset);
			int flagsOffset = TRACE_FLAGS_OFFSET;
			chars[flagsOffset - 1] = '-';
			String flags = ((FlagBits) spanIds.traceFlags).hex;
			chars[flagsOffset] = flags.charAt(0);
			chars[flagsOffset + 1] = flags.charAt(1);
			setter.set("traceparent", new String(chars, 0, length), carrier);
			TraceStateData traceState = spanIds.traceState;
			// An empty trace state is omitted rather than sent as an empty header.
			if (!traceState.entries.isEmpty()) {
				setter.set("tracestate", TraceStateEncoder.encode(traceState), carrier);
			}
		}
	}

	@Override
	public final String toString() {
		return "W3CTraceContextPropagator";
	}

	public static final List HEADER_NAMES;
	public static final int SPAN_ID_OFFSET;
	public static final int TRACE_FLAGS_OFFSET;
	public static final int HEADER_LENGTH;
	public static final W3CTraceContextPropagator INSTANCE;
	public static final HashSet HEX_STRINGS;

	static {
		Logger.getLogger(W3CTraceContextPropagator.class.getName());
		HEADER_NAMES = DesugarCollections.unmodifiableList(Arrays.asList("traceparent", "tracestate"));
		// These offsets follow the traceparent layout. The version "00" and a dash take 0-2, the
		// 32-char trace id takes 3-34, and a dash sits at 35. The 16-char span id takes 36-51, a
		// dash sits at 52, and the two flag chars take 53-54, for a total of 55.
		SPAN_ID_OFFSET = 36;
		TRACE_FLAGS_OFFSET = 53;
		HEADER_LENGTH = 55;
		INSTANCE = new W3CTraceContextPropagator();
		HEX_STRINGS = new HashSet<>();
		// Each value becomes a two-char lowercase hex string, padded with a leading zero when
		// needed. For example, 5 becomes "05" and 171 becomes "ab".
		for (int value = 0; value < 255; value++) {
			String hexString = Long.toHexString(value);
			if (hexString.length() < 2) {
				hexString = "0".concat(hexString);
			}
			HEX_STRINGS.add(hexString);
		}
	}
}
