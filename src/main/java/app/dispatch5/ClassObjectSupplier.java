package app.dispatch5;

import app.core2.g8_2;
import functions.Supplier2;

/** Produces a value from {@code type} and {@code value} through the handler selected by {@code kind}. */
public final class ClassObjectSupplier implements Supplier2 {
	public final int kind;
	public final Class type;
	public final Object value;

	public ClassObjectSupplier(final Class type2, final Object supplier, final int ordinal) {
		kind = ordinal;
		type = type2;
		value = supplier;
	}

	@Override
	public final Object invoke() {
		// Only kind 0 calls g8_2.a. Any other value calls g8_2.b with the same type and value.
		switch (kind) {
			default:
				return g8_2.b(type, value);
			case 0:
				return g8_2.a(type, value);
		}
	}
}
