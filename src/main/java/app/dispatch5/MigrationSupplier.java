/*
 * Works from one LinkedHashMap of migrated entries and, depending on kind, either passes the map
 * to another class or builds a completion message that reports the map's size at invoke time. The
 * map is not copied, so any change made to it before invoke shows in the result.
 */
package app.dispatch5;

import app.core2.bd_2;
import app.core2.hh_2;
import app.core2.lh_2;
import app.core2.v7;
import com.braze.enums.DataStoreKey;
import functions.Supplier2;
import java.util.LinkedHashMap;
import layout.LayoutUtils2;

/** Produces a value or migration log message from {@code entries}, selected by {@code kind}. */
public final class MigrationSupplier implements Supplier2 {
	public final int kind;
	public final LinkedHashMap entries;

	public MigrationSupplier(final LinkedHashMap resolve, final int ordinal) {
		kind = ordinal;
		entries = resolve;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		switch (i) {
			default:
				return LayoutUtils2.concatIntToString(entries.size(),
						"Migration for sealed sessions completed. Migrated ", " sessions.");
			case 3:
				return v7.a(entries);
			case 1:
				return hh_2.a(entries);
			case 4:
				// With a map of 3 entries this yields "Migration for ", then the key name of
				// PUSH_DELIVERY_EVENTS, then " completed successfully with 3 entries".
				return "Migration for " + DataStoreKey.PUSH_DELIVERY_EVENTS.a + " completed successfully with "
						+ entries.size() + " entries";
			case 0:
				return bd_2.a(entries);
			case 5:
				return LayoutUtils2.concatIntToString(entries.size(),
						"Migration for push max campaigns completed successfully. Migrated ", " campaigns.");
			case 2:
				return lh_2.a(entries);
		}
	}
}
