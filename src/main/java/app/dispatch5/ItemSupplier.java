package app.dispatch5;

import app.core2.gb_2;
import functions.Supplier2;

/** Produces a value from {@code source} through the handler selected by {@code kind}. */
public final class ItemSupplier implements Supplier2 {
	public final int kind;
	public final gb_2 source;

	public ItemSupplier(final gb_2 source, final int ordinal) {
		kind = ordinal;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		// Only kind 0 calls gb_2.b. Every other value calls gb_2.a.
		switch (kind) {
			default:
				return gb_2.a(source);
			case 0:
				return gb_2.b(source);
		}
	}
}
