/*
 * Defers one of two static calls on a stored nf_2 target; selector 0 picks the first and any other
 * value the second.
 */
package app.dispatch5;

import app.core2.nf_2;
import app.core2.qf_2;

import app.functions.Supplier2;

public final class NodeInvoker implements Supplier2 {

    public final int selector;
    public final nf_2 target;

    public NodeInvoker(nf_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return nf_2.a(target);
            default: return qf_2.b(target);
        }
    }
}
