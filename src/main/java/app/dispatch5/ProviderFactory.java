/*
 * Returns the result of one of 30 no-argument static calls chosen by a final integer selector.
 * Selectors 0 to 7 go to c9_2 (f, g, h, i, j, d, e, c), 8 to d0_2.a, and 9 to 28 to d8_2. Any
 * other value, such as 29 or -1, uses d8_2.e0(). No arguments are passed, so two instances with
 * the same selector give whatever the same callee returns.
 */
package app.dispatch5;

import app.core2.c9_2;
import app.core2.d0_2;
import app.core2.d8_2;
import functions.Supplier2;

public final class ProviderFactory implements Supplier2
{
    /**
     * Final selector; out-of-range values are not rejected but routed to the default branch.
     */
    public final int kind;
    
    public ProviderFactory(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Fallback for selectors outside 0 to 28; d8_2 is therefore the source for both the
            // upper block of cases and all unexpected values.
            default: {
                return d8_2.e0();
            }
            case 28: {
                return d8_2.T();
            }
            case 27: {
                return d8_2.S();
            }
            case 26: {
                return d8_2.g0();
            }
            case 25: {
                return d8_2.w();
            }
            case 24: {
                return d8_2.W();
            }
            case 23: {
                return d8_2.V();
            }
            case 22: {
                return d8_2.c();
            }
            case 21: {
                return d8_2.n();
            }
            case 20: {
                return d8_2.N();
            }
            case 19: {
                return d8_2.M();
            }
            case 18: {
                return d8_2.f();
            }
            case 17: {
                return d8_2.e();
            }
            case 16: {
                return d8_2.d();
            }
            case 15: {
                return d8_2.m();
            }
            case 14: {
                return d8_2.l();
            }
            case 13: {
                return d8_2.k();
            }
            case 12: {
                return d8_2.j();
            }
            case 11: {
                return d8_2.i();
            }
            case 10: {
                return d8_2.h();
            }
            case 9: {
                return d8_2.g();
            }
            // Selector 8 is the only one routed to d0_2; it sits between the c9_2 block (0 to 7)
            // and the d8_2 block (9 to 28).
            case 8: {
                return d0_2.a();
            }
            case 7: {
                return c9_2.c();
            }
            case 6: {
                return c9_2.e();
            }
            case 5: {
                return c9_2.d();
            }
            case 4: {
                return c9_2.j();
            }
            case 3: {
                return c9_2.i();
            }
            case 2: {
                return c9_2.h();
            }
            case 1: {
                return c9_2.g();
            }
            case 0: {
                return c9_2.f();
            }
        }
    }
}
