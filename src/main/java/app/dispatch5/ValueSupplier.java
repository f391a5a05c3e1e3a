package app.dispatch5;

import app.core2.b_2;
import functions.Supplier2;

/** Produces a value from {@code source} through the handler selected by {@code kind}. */
public final class ValueSupplier implements Supplier2 {
	public final int kind;
	public final b_2 source;

	public ValueSupplier(final b_2 cachedBufferSource, final int ordinal) {
		kind = ordinal;
		source = cachedBufferSource;
	}

	@Override
	public final Object invoke() {
		// Only kind 0 calls b_2.a. Every other value, negatives included, falls to b_2.b.
		switch (kind) {
			default:
				return b_2.b(source);
			case 0:
				return b_2.a(source);
		}
	}
}
