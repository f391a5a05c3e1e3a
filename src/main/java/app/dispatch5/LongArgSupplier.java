package app.dispatch5;

import app.core2.ee_2;
import app.core2.q4_2;
import app.core2.z_2;
import functions.Supplier2;

/** Produces a value from two {@code ee_2} objects and a timestamp through the handler selected by {@code kind}. */
public final class LongArgSupplier implements Supplier2 {
	public final int kind;
	public final ee_2 primary;
	public final ee_2 secondary;
	public final long timestamp;

	/**
	 * The timestamp sits between the two ee_2 arguments, so swapping those two compiles without
	 * error.
	 */
	public LongArgSupplier(final ee_2 invocationAdapter, final long responseHistory,
			final ee_2 resourceGate, final int ordinal) {
		kind = ordinal;
		primary = invocationAdapter;
		timestamp = responseHistory;
		secondary = resourceGate;
	}

	@Override
	public final Object invoke() {
		// Only kind 0 routes to q4_2 and every other value uses z_2. Both receive primary,
		// timestamp, secondary in that order.
		switch (kind) {
			default:
				long time = timestamp;
				ee_2 gate = secondary;
				return z_2.a(primary, time, gate);
			case 0:
				long ts = timestamp;
				ee_2 cs = secondary;
				return q4_2.a(primary, ts, cs);
		}
	}
}
