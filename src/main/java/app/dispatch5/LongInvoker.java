/*
 * Wraps a long with a selector so a single Supplier2 type can defer any of twelve static calls
 * that take that long; invoke forwards the value unchanged to the call the selector names.
 */
package app.dispatch5;

import app.core2.fh_2;
import app.core2.g0_2;
import app.core2.hh_2;
import app.core2.k2_2;
import app.core2.l2_2;
import app.core2.p1_2;
import app.core2.p6_2;
import app.core2.t6_2;
import app.core2.v4_2;
import app.core2.v8_2;
import app.core2.w2_2;

import app.functions.Supplier2;

public final class LongInvoker implements Supplier2 {

    public final int selector;
    public final long value;

    public LongInvoker(long value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return fh_2.a(value);
            case 1: return g0_2.a(value);
            case 2: return hh_2.a(value);
            case 3: return k2_2.b(value);
            case 4: return l2_2.a(value);
            case 5: return p1_2.b(value);
            case 6: return p6_2.a(value);
            case 7: return t6_2.c(value);
            case 8: return t6_2.a(value);
            case 9: return v4_2.c(value);
            case 10: return v8_2.a(value);
            // Selector 11 and every value outside 0 to 10, negatives included, reach this call.
            default: return w2_2.a(value);
        }
    }
}
