/*
 * Returns the result of one of 30 no-argument static calls chosen by a final integer selector.
 * Selectors 0 to 8 go to k2_2, 9 to 13 to k5_2, 14 and 15 to kd, 16 to kg_2, 17 and 18 to l_2, 19
 * and 20 to l2_2, then ld, lh_2, m2_2 (23, 24), m6_2 and n0_2, and 27 and 28 to n5_2. Any other
 * value, such as 29, uses n5_2.i(). Nothing is captured besides the selector, so results depend
 * only on what the callees return.
 */
package app.dispatch5;

import app.core2.k2_2;
import app.core2.k5_2;
import app.core2.kd;
import app.core2.kg_2;
import app.core2.l2_2;
import app.core2.l_2;
import app.core2.ld;
import app.core2.lh_2;
import app.core2.m2_2;
import app.core2.m6_2;
import app.core2.n0_2;
import app.core2.n5_2;
import functions.Supplier2;

public final class KeyValueSupplier implements Supplier2
{
    /**
     * Final; the mapping from this number to a callee is fixed by the switch below.
     */
    public final int kind;
    
    public KeyValueSupplier(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Reached by every selector outside 0 to 28, so n5_2.i() is the result for
                // unexpected values.
                return n5_2.i();
            }
            case 28: {
                return n5_2.g();
            }
            case 27: {
                return n5_2.e();
            }
            case 26: {
                return n0_2.b();
            }
            case 25: {
                return m6_2.a();
            }
            case 24: {
                return m2_2.b();
            }
            case 23: {
                return m2_2.a();
            }
            case 22: {
                return lh_2.b();
            }
            case 21: {
                return ld.a();
            }
            case 20: {
                return l2_2.d();
            }
            case 19: {
                return l2_2.c();
            }
            case 18: {
                return l_2.b();
            }
            case 17: {
                return l_2.a();
            }
            case 16: {
                return kg_2.l();
            }
            case 15: {
                return kd.m();
            }
            case 14: {
                return kd.l();
            }
            case 13: {
                return k5_2.j();
            }
            case 12: {
                return k5_2.i();
            }
            case 11: {
                return k5_2.h();
            }
            case 10: {
                return k5_2.d();
            }
            case 9: {
                // Selector 9 calls k5_2.f and 10 calls k5_2.d; the method letters do not follow
                // selector order, so check the switch, not the sequence, when adding a case.
                return k5_2.f();
            }
            case 8: {
                return k2_2.p();
            }
            case 7: {
                return k2_2.o();
            }
            case 6: {
                return k2_2.r();
            }
            case 5: {
                return k2_2.y();
            }
            case 4: {
                return k2_2.s();
            }
            case 3: {
                return k2_2.i();
            }
            case 2: {
                return k2_2.A();
            }
            case 1: {
                return k2_2.c();
            }
            case 0: {
                return k2_2.v();
            }
        }
    }
}
