/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each value straight to the
 * function and drops its return value.
 */
package co.fentetia.atlas.cashout.data;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class CashoutResultConsumer implements Consumer {
    // Both kinds behave the same; the value only tells the instances apart.
    public final int kind;
    /**
     * Any exception the function throws propagates out of accept unchanged, since nothing here
     * catches it.
     */
    public final Function1 function;

    public CashoutResultConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
