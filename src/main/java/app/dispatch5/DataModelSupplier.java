package app.dispatch5;

import app.core2.gb_2;
import app.core2.hh_2;
import app.core2.ja_2;
import functions.Supplier2;

/** Produces a value from {@code source} through the handler selected by {@code kind}. */
public final class DataModelSupplier implements Supplier2 {
	public final int kind;
	public final ja_2 source;

	public DataModelSupplier(final ja_2 request, final int ordinal) {
		kind = ordinal;
		source = request;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 and 1 go to gb_2, and 2 and 3 to hh_2. Any other value calls hh_2.e.
		switch (kind) {
			default:
				return hh_2.e(source);
			case 1:
				return gb_2.d(source);
			case 2:
				return hh_2.b(source);
			case 3:
				return hh_2.c(source);
			case 0:
				return gb_2.c(source);
		}
	}
}
