package app.dispatch5;

import app.core2.r7_2;
import functions.Supplier2;

/** Produces a value from {@code source} and {@code time} through the handler selected by {@code kind}. */
public final class TimedSupplier implements Supplier2 {
	public final int kind;
	public final r7_2 source;
	public final long time;

	public TimedSupplier(final r7_2 stateFlow, final long arg, final int ordinal) {
		kind = ordinal;
		source = stateFlow;
		time = arg;
	}

	@Override
	public final Object invoke() {
		// Kinds 0, 1 and 2 select c, d and a. Any other value calls r7_2.b with the same
		// arguments.
		switch (kind) {
			default:
				return r7_2.b(source, time);
			case 1:
				return r7_2.d(source, time);
			case 2:
				return r7_2.a(source, time);
			case 0:
				return r7_2.c(source, time);
		}
	}
}
