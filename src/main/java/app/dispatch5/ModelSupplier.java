package app.dispatch5;

import app.core2.b7_2;
import functions.Supplier2;

/** Produces a value from {@code model} through the handler selected by {@code kind}. */
public final class ModelSupplier implements Supplier2 {
	public final int kind;
	public final b7_2 model;

	public ModelSupplier(final b7_2 geofenceEntity, final int ordinal) {
		kind = ordinal;
		model = geofenceEntity;
	}

	@Override
	public final Object invoke() {
		// Kinds 0, 1 and 2 select a, c and d. Any other kind, negatives included, calls b.
		switch (kind) {
			default:
				return b7_2.b(model);
			case 1:
				return b7_2.c(model);
			case 2:
				return b7_2.d(model);
			case 0:
				return b7_2.a(model);
		}
	}
}
