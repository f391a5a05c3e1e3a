/*
 * Passes one a0_2 value to one of six static calls chosen by kind and returns that call's result.
 */
package app.dispatch5;

import app.core2.a0_2;
import app.core2.c0_2;
import app.core2.d0_2;
import app.core2.g0_2;
import functions.Supplier2;

/** Produces a value from {@code params} through the handler selected by {@code kind}. */
public final class ParamSupplier implements Supplier2 {
	public final int kind;
	public final a0_2 params;

	public ParamSupplier(final a0_2 broadcastConstraint, final int ordinal) {
		kind = ordinal;
		params = broadcastConstraint;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			// Kinds 0 to 4 are explicit, so any other value, such as 5, reaches g0_2.b(params).
			default:
				return g0_2.b(params);
			case 0:
				return c0_2.a(params);
			case 1:
				return c0_2.b(params);
			case 2:
				return d0_2.b(params);
			case 3:
				return d0_2.c(params);
			case 4:
				return g0_2.a(params);
		}
	}
}
