package app.dispatch5;

import app.core2.ha_2;
import app.core2.r2_2;
import app.core2.ve_2;
import app.core2.ze_2;
import functions.Supplier2;

/** Produces a value from {@code source} through the handler selected by {@code kind}. */
public final class DataSupplier implements Supplier2 {
	public final int kind;
	public final ha_2 source;

	public DataSupplier(final ha_2 mutation, final int ordinal) {
		kind = ordinal;
		source = mutation;
	}

	@Override
	public final Object invoke() {
		// Kind 0 goes to r2_2 and kind 1 to ve_2. All other values, negatives included, go to
		// ze_2.
		switch (kind) {
			default:
				return ze_2.a(source);
			case 0:
				return r2_2.b(source);
			case 1:
				return ve_2.a(source);
		}
	}
}
