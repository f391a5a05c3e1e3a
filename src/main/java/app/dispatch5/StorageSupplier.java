/*
 * Passes one Payload to one of six static calls chosen by kind and returns that call's result.
 */
package app.dispatch5;

import app.core2.g0_2;
import app.core2.n_2;
import app.core2.q_2;
import functions.Supplier2;
import model.Payload;

/** Produces a value from {@code source} through the handler selected by {@code kind}. */
public final class StorageSupplier implements Supplier2 {
	public final int kind;
	public final Payload source;

	public StorageSupplier(final Payload resourceLock, final int ordinal) {
		kind = ordinal;
		source = resourceLock;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		switch (i) {
			// Kinds 0 to 4 are explicit, so any other value, such as 5 or -1, reaches
			// q_2.b(source).
			default:
				return q_2.b(source);
			case 4:
				return n_2.a(source);
			case 0:
				return g0_2.c(source);
			case 1:
				return g0_2.e(source);
			case 2:
				return g0_2.b(source);
			case 3:
				return g0_2.d(source);
		}
	}
}
