/*
 * Holds a selector fixed at construction and, on each invoke, runs one of thirty argument-less
 * static calls spread over ten classes and returns the result. Nothing is cached, so repeated
 * invokes repeat the call.
 */
package app.dispatch5;

import app.core2.g0_2;
import app.core2.g8_2;
import app.core2.gb_2;
import app.core2.gc;
import app.core2.ge_2;
import app.core2.h6_2;
import app.core2.h7;
import app.core2.h_2;
import app.core2.hh_2;
import app.core2.i2_2;
import functions.Supplier2;

/** Produces a value from the argument-less handler selected by {@code kind}. */
public final class FactorySupplier implements Supplier2 {
	public final int kind;

	public FactorySupplier(final int ordinal) {
		kind = ordinal;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			// Every kind from 0 to 28 has an explicit case, so only values outside that range, for
			// example 29 or a negative number, reach i2_2.b().
			default:
				return i2_2.b();
			case 1:
				return g8_2.b();
			case 2:
				return gb_2.d();
			case 3:
				return gb_2.c();
			case 4:
				return gb_2.b();
			case 5:
				return gc.a();
			case 6:
				return gc.b();
			case 7:
				return ge_2.a();
			case 8:
				return ge_2.b();
			case 9:
				return ge_2.c();
			case 10:
				return h_2.b();
			case 11:
				return h6_2.l();
			case 12:
				return h7.b();
			case 13:
				return h7.c();
			case 14:
				return h7.a();
			case 17:
				return hh_2.i();
			case 18:
				return hh_2.q();
			case 15:
				return hh_2.k();
			case 16:
				return hh_2.n();
			case 21:
				return hh_2.e();
			case 19:
				return hh_2.c();
			case 20:
				return hh_2.d();
			case 23:
				return hh_2.l();
			case 24:
				return hh_2.p();
			case 25:
				return hh_2.m();
			case 22:
				return hh_2.g();
			case 26:
				return i2_2.c();
			case 27:
				return i2_2.g();
			case 28:
				return i2_2.a();
			case 0:
				return g0_2.g();
		}
	}
}
