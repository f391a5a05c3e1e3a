/*
 * Feeds one string to one of thirty static calls picked by kind, drawing on eleven classes, and
 * returns that call's result unchanged. The string and selector are fixed at construction, and
 * every invoke repeats the call.
 */
package app.dispatch5;

import app.core2.g0_2;
import app.core2.ge_2;
import app.core2.h7;
import app.core2.h8_2;
import app.core2.hh_2;
import app.core2.i3_2;
import app.core2.i4_2;
import app.core2.i8_2;
import app.core2.id;
import app.core2.jh;
import app.core2.k2_2;
import functions.Supplier2;

/** Produces a value from {@code text} through the handler selected by {@code kind}. */
public final class StringSupplier implements Supplier2 {
	public final int kind;
	public final String text;

	public StringSupplier(final String arg, final int ordinal) {
		kind = ordinal;
		text = arg;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			// Every kind from 0 to 28 has its own case, so only values outside that range fall to
			// k2_2.b(text).
			default:
				return k2_2.b(text);
			case 18:
				return i4_2.o(text);
			case 27:
				return jh.c(text);
			case 24:
				return i8_2.a(text);
			case 25:
				return id.b(text);
			case 7:
				return h8_2.a(text);
			case 10:
				return i3_2.a(text);
			case 28:
				return jh.b(text);
			case 2:
				return ge_2.a(text);
			case 3:
				return ge_2.b(text);
			case 4:
				return ge_2.c(text);
			case 8:
				return hh_2.a(text);
			case 9:
				return hh_2.b(text);
			case 11:
				return i4_2.e(text);
			case 12:
				return i4_2.h(text);
			case 13:
				return i4_2.k(text);
			case 14:
				return i4_2.l(text);
			case 16:
				return i4_2.m(text);
			case 17:
				return i4_2.c(text);
			case 23:
				return i4_2.g(text);
			case 6:
				return h7.b(text);
			case 0:
				return g0_2.g(text);
			case 1:
				return g0_2.h(text);
			case 26:
				return jh.a(text);
			case 19:
				return i4_2.p(text);
			case 21:
				return i4_2.d(text);
			case 22:
				return i4_2.n(text);
			case 20:
				return i4_2.j(text);
			case 15:
				// This is the only branch that adds a second argument, the fixed string "43.0.0",
				// after the text.
				return i4_2.a(text, "43.0.0");
			case 5:
				return h7.a(text);
		}
	}
}
