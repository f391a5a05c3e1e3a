/*
 * Passes one n9_2 value to one of nine static calls chosen by kind, spread over five classes, and
 * returns the result.
 */
package app.dispatch5;

import app.core2.b6_2;
import app.core2.b8_2;
import app.core2.j8_2;
import app.core2.k2_2;
import app.core2.n9_2;
import app.core2.w1_2;
import functions.Supplier2;

/** Produces a value from {@code source} through the handler selected by {@code kind}. */
public final class RequestSupplier implements Supplier2 {
	public final int kind;
	public final n9_2 source;

	public RequestSupplier(final n9_2 requestSink, final int ordinal) {
		kind = ordinal;
		source = requestSink;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			// Only kinds outside 0 to 7 reach w1_2.c. Cases 3 to 7 all go through k2_2 with
			// different methods.
			default:
				return w1_2.c(source);
			case 0:
				return b6_2.a(source);
			case 1:
				return b8_2.b(source);
			case 2:
				return j8_2.b(source);
			case 3:
				return k2_2.b(source);
			case 4:
				return k2_2.c(source);
			case 5:
				return k2_2.d(source);
			case 6:
				return k2_2.e(source);
			case 7:
				return k2_2.f(source);
		}
	}
}
