/*
 * Returns the result of one of 30 no-argument static calls chosen by a final integer selector.
 * Selectors 0 and 1 go to th_2, 4 to 7 to u7_2, 9 to 13 to uh_2, 15 to 20 to v4_2, 21 and 22 to
 * v7, 23 to 25 to v8_2, and the rest to single methods on u2_2, u4_2, ug_2, v2_2, ve_2, w_2 and
 * w2_2. Any selector outside 0 to 28 uses w2_2.c().
 */
package app.dispatch5;

import app.core2.th_2;
import app.core2.u2_2;
import app.core2.u4_2;
import app.core2.u7_2;
import app.core2.ug_2;
import app.core2.uh_2;
import app.core2.v2_2;
import app.core2.v4_2;
import app.core2.v7;
import app.core2.v8_2;
import app.core2.ve_2;
import app.core2.w2_2;
import app.core2.w_2;
import functions.Supplier2;

public final class ValueSupplier2 implements Supplier2
{
    /**
     * Final selector; the instance is reusable, and each invoke repeats the same call.
     */
    public final int kind;
    
    public ValueSupplier2(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Fallback for selectors outside 0 to 28, e.g. 29 gives w2_2.c() and 28 gives
                // w2_2.n(), so the two w2_2 methods are not interchangeable.
                return w2_2.c();
            }
            case 28: {
                return w2_2.n();
            }
            case 27: {
                return w_2.a();
            }
            case 26: {
                return ve_2.l();
            }
            case 25: {
                return v8_2.b();
            }
            case 24: {
                return v8_2.g();
            }
            case 23: {
                return v8_2.d();
            }
            case 22: {
                return v7.b();
            }
            case 21: {
                return v7.a();
            }
            case 20: {
                return v4_2.e();
            }
            case 19: {
                return v4_2.d();
            }
            case 18: {
                return v4_2.h();
            }
            case 17: {
                return v4_2.g();
            }
            case 16: {
                // Selector 16 calls v4_2.a() with no arguments, a separate overload from the
                // v4_2.a(target) used by V4ValueProvider.
                return v4_2.a();
            }
            case 15: {
                return v4_2.j();
            }
            case 14: {
                return v2_2.a();
            }
            case 13: {
                return uh_2.i();
            }
            case 12: {
                return uh_2.d();
            }
            case 11: {
                return uh_2.k();
            }
            case 10: {
                return uh_2.f();
            }
            case 9: {
                return uh_2.e();
            }
            case 8: {
                return ug_2.a();
            }
            case 7: {
                return u7_2.d();
            }
            case 6: {
                return u7_2.a();
            }
            case 5: {
                return u7_2.e();
            }
            case 4: {
                return u7_2.b();
            }
            case 3: {
                return u4_2.a();
            }
            case 2: {
                return u2_2.a();
            }
            case 1: {
                return th_2.b();
            }
            case 0: {
                return th_2.a();
            }
        }
    }
}
