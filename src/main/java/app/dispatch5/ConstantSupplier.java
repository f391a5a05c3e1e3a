/*
 * Wraps a fixed selector so that each call to invoke runs one of thirty argument-less static
 * calls, chosen by kind, and returns its result. The selector is set once in the constructor, and
 * the chosen call runs again on every invoke because nothing is cached.
 */
package app.dispatch5;

import app.core2.qf_2;
import app.core2.r2_2;
import app.core2.rd;
import app.core2.s4_2;
import app.core2.sa_2;
import app.core2.se_2;
import app.core2.sf_2;
import app.core2.t2_2;
import app.core2.t6_2;
import app.core2.tg_2;
import functions.Supplier2;

/** Produces a value from the argument-less handler selected by {@code kind}. */
public final class ConstantSupplier implements Supplier2 {
	public final int kind;

	public ConstantSupplier(final int ordinal) {
		kind = ordinal;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			// Cases 0 through 28 each have their own call. Any other kind, such as -1 or 29, falls
			// through to tg_2.a(). The order of the case labels does not change which branch runs.
			default:
				return tg_2.a();
			case 28:
				return tg_2.b();
			case 24:
				return t6_2.f();
			case 25:
				return t6_2.d();
			case 26:
				return t6_2.e();
			case 20:
				return t6_2.h();
			case 19:
				return t6_2.l();
			case 17:
				return sf_2.b();
			case 18:
				return t2_2.a();
			case 14:
				return se_2.h();
			case 13:
				return se_2.d();
			case 12:
				return se_2.b();
			case 15:
				return se_2.e();
			case 16:
				return se_2.f();
			case 11:
				return se_2.j();
			case 6:
				return r2_2.d();
			case 5:
				return r2_2.b();
			case 9:
				return s4_2.b();
			case 8:
				return s4_2.a();
			case 10:
				return sa_2.a();
			case 3:
				return qf_2.c();
			case 0:
				return qf_2.z();
			case 1:
				return qf_2.h();
			case 2:
				return qf_2.b();
			case 4:
				return qf_2.T();
			case 7:
				return rd.b();
			case 21:
				return t6_2.j();
			case 22:
				return t6_2.k();
			case 23:
				return t6_2.c();
			case 27:
				return t6_2.b();
		}
	}
}
