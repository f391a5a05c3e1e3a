/*
 * Holds a w2_2 target and passes it to one of five static calls chosen by the selector, returning
 * that call's result.
 */
package app.dispatch5;

import app.core2.w2_2;

import app.functions.Supplier2;

public final class WrapperInvoker implements Supplier2 {

    public final int selector;
    public final w2_2 target;

    public WrapperInvoker(int selector, w2_2 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return w2_2.a(target);
            case 1: return w2_2.e(target);
            case 2: return w2_2.d(target);
            case 3: return w2_2.b(target);
            // Selector 4 and any value outside 0 to 3 reach this call.
            default: return w2_2.c(target);
        }
    }
}
