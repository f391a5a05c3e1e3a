/*
 * Defers one of two static calls on a stored ub target; selector 0 picks the first and any other
 * value the second.
 */
package app.dispatch5;

import app.core2.de_2;
import app.core2.t6_2;
import app.core2.ub;

import app.functions.Supplier2;

public final class UnitInvoker implements Supplier2 {

    public final int selector;
    public final ub target;

    public UnitInvoker(ub target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return de_2.a(target);
            default: return t6_2.a(target);
        }
    }
}
