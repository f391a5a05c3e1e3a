/*
 * Stores three longs and passes them, in constructor order, to one of two static calls chosen by
 * the selector.
 */
package app.dispatch5;

import app.core2.eh_2;
import app.core2.l2_2;

import app.functions.Supplier2;

public final class TripleLongInvoker implements Supplier2 {

    public final int selector;
    public final long first;
    public final long second;
    public final long third;

    public TripleLongInvoker(int selector, long first, long second, long third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The fields are copied into locals before the switch; both branches pass first, second
        // and third in that order, not in the order they are read here.
        int selector = this.selector;
        long second = this.second;
        long third = this.third;
        long first = this.first;
        switch (selector) {
            case 0: return eh_2.a(first, second, third);
            default: return l2_2.a(first, second, third);
        }
    }
}
