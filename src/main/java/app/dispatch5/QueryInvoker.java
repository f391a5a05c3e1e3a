/*
 * Holds a qb target and a selector, and on invoke passes the target to one of six static calls
 * chosen by that selector.
 */
package app.dispatch5;

import app.core2.qb;
import app.core2.w2_2;

import app.functions.Supplier2;

public final class QueryInvoker implements Supplier2 {

    public final int selector;
    public final qb target;

    public QueryInvoker(qb target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return w2_2.c(target);
            case 1: return w2_2.d(target);
            case 2: return w2_2.e(target);
            case 3: return w2_2.f(target);
            case 4: return w2_2.a(target);
            // Selector 5 and every value outside 0 to 4 take this branch.
            default: return w2_2.b(target);
        }
    }
}
