/*
 * Pairs an ee_2 value with a long and, on invoke, hands both to one of seven static calls picked
 * by kind. There are two constructors, and the one with no selector parameter always sets kind to
 * 1.
 */
package app.dispatch5;

import app.core2.be_2;
import app.core2.de_2;
import app.core2.ee_2;
import app.core2.jg_2;
import app.core2.r7_2;
import app.core2.z_2;
import functions.Supplier2;

/** Produces a value from {@code source} and {@code time} through the handler selected by {@code kind}. */
public final class TimedArgSupplier implements Supplier2 {
	public final int kind;
	public final long time;
	public final ee_2 source;

	/**
	 * Because this constructor sets kind to 1, invoke always ends in de_2.b(time, source).
	 */
	public TimedArgSupplier(final long ts2, final ee_2 postponed) {
		kind = 1;
		time = ts2;
		source = postponed;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			default:
				return z_2.b(source, time);
			case 4:
				return jg_2.c(source, time);
			case 2:
				return ee_2.a(source, time);
			case 3:
				return jg_2.b(source, time);
			case 1:
				// This is the only branch that passes the long before the ee_2 value.
				return de_2.b(time, source);
			case 0:
				return be_2.a(source, time);
			case 5:
				return r7_2.a(source, time);
		}
	}

	public TimedArgSupplier(final ee_2 projectItem, final long resourceId, final int ordinal) {
		kind = ordinal;
		source = projectItem;
		time = resourceId;
	}
}
