package app.dispatch5;

import app.core2.r2_2;
import functions.Supplier2;

import java.util.ArrayList;
import java.util.List;

/** Produces a value from {@code source} and {@code items} through the handler selected by {@code kind}. */
public final class ListArgSupplier implements Supplier2 {
	public final int kind;
	public final r2_2 source;
	public final List items;

	/**
	 * The list is stored as given, not copied, so later changes to it are seen by invoke.
	 */
	public ListArgSupplier(final r2_2 cachingStrategy, final ArrayList segnon, final int ordinal) {
		kind = ordinal;
		source = cachingStrategy;
		items = segnon;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			default:
				return r2_2.b(source, items);
			case 0:
				return r2_2.a(source, items);
		}
	}
}
