package app.dispatch5;

import app.core2.ee_2;
import app.core2.r7_2;
import app.core2.v8_2;
import functions.Supplier2;

/** Produces a value from {@code source}, {@code time} and {@code count}; {@code kind} decides the source's type. */
public final class IndexedSupplier implements Supplier2 {
	public final int kind;
	public final Object source;
	public final long time;
	public final int count;

	public IndexedSupplier(final Object staticRateControlRule, final long time, final int interval,
			final int ordinal) {
		kind = ordinal;
		source = staticRateControlRule;
		this.time = time;
		count = interval;
	}

	@Override
	public final Object invoke() {
		// Kind 0 requires source to be an ee_2, and any other kind requires a v8_2. A mismatch
		// throws ClassCastException.
		switch (kind) {
			default:
				return v8_2.a((v8_2) source, time, count);
			case 0:
				return r7_2.a((ee_2) source, time, count);
		}
	}
}
