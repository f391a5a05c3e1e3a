package app.dispatch5;

import app.core2.c_2;
import functions.Supplier2;
import org.json.JSONArray;

/** Produces a value or log message for an item of {@code array}, selected by {@code kind}. */
public final class ArrayItemSupplier implements Supplier2 {
	public final int kind;
	public final int index;
	public final JSONArray array;

	public ArrayItemSupplier(final int value, final JSONArray v, final int ordinal) {
		kind = ordinal;
		index = value;
		array = v;
	}

	@Override
	public final Object invoke() {
		// The default branch only formats text and never reads the array. Kind 0 passes index and
		// array to c_2.a.
		switch (kind) {
			default:
				return "Failed to get string for item at index: " + index + " and array: " + array;
			case 0:
				return c_2.a(index, array);
		}
	}
}
