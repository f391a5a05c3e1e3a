/*
 * Defers one of three static calls that take the stored o2_2 target, chosen by the selector;
 * values other than 0 and 1 all reach the last call.
 */
package app.dispatch5;

import app.core2.o2_2;

import app.functions.Supplier2;

public final class OptionInvoker implements Supplier2 {

    public final int selector;
    public final o2_2 target;

    public OptionInvoker(o2_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return o2_2.c(target);
            case 1: return o2_2.a(target);
            default: return o2_2.b(target);
        }
    }
}
