package app.dispatch5;

import app.core2.g8_2;
import functions.Supplier2;

/** Produces a value from {@code type} through the handler selected by {@code kind}. */
public final class ClassSupplier implements Supplier2 {
	public final int kind;
	public final Class type;

	/**
	 * Unlike most suppliers here, the kind comes first and the class second.
	 */
	public ClassSupplier(final int ordinal, final Class type2) {
		kind = ordinal;
		type = type2;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			default:
				return g8_2.d(type);
			case 1:
				return g8_2.c(type);
			case 0:
				return g8_2.b(type);
		}
	}
}
