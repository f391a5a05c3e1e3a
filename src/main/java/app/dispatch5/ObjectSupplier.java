package app.dispatch5;

import app.core2.g0_2;
import events.Event;
import functions.Supplier2;

/** Produces a value from {@code source} through the handler selected by {@code kind}. */
public final class ObjectSupplier implements Supplier2 {
	public final int kind;
	public final Event source;

	public ObjectSupplier(final Event appStartup, final int ordinal) {
		kind = ordinal;
		source = appStartup;
	}

	@Override
	public final Object invoke() {
		// Only kind 0 calls g0_2.a. Every other value takes g0_2.b.
		switch (kind) {
			default:
				return g0_2.b(source);
			case 0:
				return g0_2.a(source);
		}
	}
}
