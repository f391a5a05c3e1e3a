/*
 * Selects one of thirty argument-free static calls by an integer fixed at construction and returns
 * its result, letting one Supplier2 class replace many small ones; no state is kept besides the
 * selector.
 */
package app.dispatch5;

import app.core2.n5_2;
import app.core2.ne_2;
import app.core2.nf_2;
import app.core2.ng_2;
import app.core2.o2_2;
import app.core2.o5_2;
import app.core2.o6_2;
import app.core2.p1_2;
import app.core2.q1_2;
import app.core2.qf_2;

import app.functions.Supplier2;

public final class NoArgInvoker implements Supplier2 {

    /**
     * Read on every invoke; because it is final, one instance always makes the same call.
     */
    public final int selector;

    public NoArgInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return n5_2.a();
            case 1: return ne_2.a();
            case 2: return ne_2.b();
            case 3: return nf_2.b();
            case 4: return nf_2.d();
            case 5: return nf_2.a();
            case 6: return nf_2.i();
            case 7: return nf_2.e();
            case 8: return nf_2.h();
            case 9: return nf_2.g();
            case 10: return nf_2.f();
            case 11: return nf_2.c();
            case 12: return ng_2.b();
            case 13: return o2_2.d();
            case 14: return o2_2.k();
            case 15: return o2_2.f();
            case 16: return o2_2.g();
            case 17: return o2_2.h();
            case 18: return o2_2.i();
            case 19: return o2_2.j();
            case 20: return o5_2.a();
            case 21: return o6_2.a();
            case 22: return p1_2.a();
            case 23: return p1_2.b();
            case 24: return q1_2.b();
            case 25: return qf_2.U();
            case 26: return qf_2.Q();
            case 27: return qf_2.R();
            case 28: return qf_2.S();
            // Selector 29 and any value outside 0 to 28 end here, so a wrong selector calls this
            // method rather than failing.
            default: return qf_2.V();
        }
    }
}
