/*
 * Holds one integer selector and, when invoked as a Supplier2, returns the result of one of 30
 * no-argument static calls on app.core2 classes. Selectors 0 through 28 each map to their own
 * call, and any other value, such as 29, -1 or 100, falls through to the default branch and calls
 * k2_2.m(). The selector is final, so one instance repeats the same call on every invoke. No state
 * is kept between calls.
 */
package app.dispatch5;

import app.core2.i4_2;
import app.core2.i5_2;
import app.core2.i8_2;
import app.core2.id;
import app.core2.ie_2;
import app.core2.j4_2;
import app.core2.j5_2;
import app.core2.j8_2;
import app.core2.jh;
import app.core2.k0_2;
import app.core2.k2_2;
import functions.Supplier2;

public final class ConstantProvider implements Supplier2
{
    /**
     * Fixed at construction and not range-checked; values with no matching case go to the default
     * branch instead of being rejected.
     */
    public final int kind;
    
    /**
     * Only stores the selector; the target call is chosen and made later, in invoke.
     */
    public ConstantProvider(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Java matches cases by value, not by position, so reordering these branches changes
        // nothing, but renumbering a case changes which call a caller gets.
        switch (this.kind) {
            // Fallback for every selector outside 0 to 28, so k2_2.m() is what an unexpected
            // selector produces.
            default: {
                return k2_2.m();
            }
            case 28: {
                return k2_2.l();
            }
            case 27: {
                return k2_2.k();
            }
            case 26: {
                return k2_2.j();
            }
            case 25: {
                return k2_2.g();
            }
            case 24: {
                return k2_2.e();
            }
            case 23: {
                return k2_2.f();
            }
            case 22: {
                return k2_2.h();
            }
            case 21: {
                return k2_2.t();
            }
            case 20: {
                return k2_2.a();
            }
            case 19: {
                return k0_2.l();
            }
            case 18: {
                return jh.b();
            }
            case 17: {
                return jh.a();
            }
            case 16: {
                return jh.c();
            }
            case 15: {
                return j8_2.b();
            }
            case 14: {
                return j8_2.a();
            }
            case 13: {
                return j5_2.d();
            }
            case 12: {
                return j5_2.c();
            }
            case 11: {
                return j5_2.b();
            }
            case 10: {
                return j5_2.a();
            }
            case 9: {
                return j4_2.l();
            }
            case 8: {
                return ie_2.b();
            }
            case 7: {
                return id.b();
            }
            case 6: {
                return i8_2.d();
            }
            case 5: {
                return i8_2.b();
            }
            case 4: {
                return i8_2.a();
            }
            case 3: {
                return i5_2.b();
            }
            case 2: {
                return i4_2.b();
            }
            case 1: {
                return i4_2.d();
            }
            // Selectors 0, 1 and 2 all go to i4_2 but to three different methods (e, d and b), so
            // they are not interchangeable.
            case 0: {
                return i4_2.e();
            }
        }
    }
}
