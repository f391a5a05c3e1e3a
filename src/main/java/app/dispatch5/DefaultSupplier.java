/*
 * Returns the result of one of 30 no-argument static calls chosen by a final integer selector.
 * Selectors 0 to 8 go to d8_2, 9 to 11 to d9_2, 12 to 16 to de_2, 17 to 19 to dg_2, 20 to 23 to
 * ed_2, eh_2, f5_2 and g_2 in turn, and 24 to 28 to g0_2. Any other value, such as 29 or -5, uses
 * g0_2.f(). No arguments or state are carried into the calls; the selector alone decides the
 * result source.
 */
package app.dispatch5;

import app.core2.d8_2;
import app.core2.d9_2;
import app.core2.de_2;
import app.core2.dg_2;
import app.core2.ed_2;
import app.core2.eh_2;
import app.core2.f5_2;
import app.core2.g0_2;
import app.core2.g_2;
import functions.Supplier2;

public final class DefaultSupplier implements Supplier2
{
    /**
     * Read on every invoke and never changed, so one instance always targets the same method.
     */
    public final int kind;
    
    public DefaultSupplier(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Catches every selector outside 0 to 28; g0_2.f() is therefore the result for
            // unexpected values as well as for any deliberate out-of-range choice.
            default: {
                return g0_2.f();
            }
            case 28: {
                return g0_2.d();
            }
            case 27: {
                return g0_2.k();
            }
            case 26: {
                return g0_2.m();
            }
            case 25: {
                return g0_2.c();
            }
            case 24: {
                return g0_2.b();
            }
            case 23: {
                return g_2.b();
            }
            case 22: {
                return f5_2.b();
            }
            case 21: {
                return eh_2.a();
            }
            case 20: {
                return ed_2.c();
            }
            case 19: {
                return dg_2.d();
            }
            case 18: {
                return dg_2.b();
            }
            case 17: {
                return dg_2.a();
            }
            case 16: {
                return de_2.f();
            }
            case 15: {
                return de_2.b();
            }
            case 14: {
                return de_2.h();
            }
            case 13: {
                return de_2.d();
            }
            case 12: {
                return de_2.c();
            }
            case 11: {
                return d9_2.c();
            }
            case 10: {
                return d9_2.b();
            }
            case 9: {
                return d9_2.a();
            }
            case 8: {
                return d8_2.Q();
            }
            case 7: {
                return d8_2.P();
            }
            case 6: {
                return d8_2.b();
            }
            case 5: {
                return d8_2.o();
            }
            case 4: {
                return d8_2.c0();
            }
            case 3: {
                return d8_2.b0();
            }
            case 2: {
                return d8_2.Z();
            }
            case 1: {
                return d8_2.Y();
            }
            // The lowest selector maps to d8_2.a(); cases 1 through 8 also use d8_2 but with
            // different methods, so neighbouring numbers are not equivalent.
            case 0: {
                return d8_2.a();
            }
        }
    }
}
