package app.dispatch5;

import app.core2.g8_2;
import functions.Supplier2;

/** Produces a value from {@code type} and {@code source} through the handler selected by {@code kind}. */
public final class ClassTypedSupplier implements Supplier2 {
	public final int kind;
	public final Class type;
	public final g8_2 source;

	public ClassTypedSupplier(final Class type2, final g8_2 classInstanceProvider, final int ordinal) {
		kind = ordinal;
		type = type2;
		source = classInstanceProvider;
	}

	@Override
	public final Object invoke() {
		// Only kind 0 selects g8_2.a. Every other value calls g8_2.b with the same class and
		// source.
		switch (kind) {
			default:
				return g8_2.b(type, source);
			case 0:
				return g8_2.a(type, source);
		}
	}
}
