/*
 * Adapts a Kotlin function to an RxJava Consumer so a lambda can be passed where an event consumer
 * is expected. The selector picks the dispatch path for each emitted item.
 */
package co.fentetia.atlas.loans.repayment.common.presentation;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class FunctionEventConsumer implements Consumer {

    // Selects which call site this consumer was created for
    public final int selector;
    public final Function1 function;

    public FunctionEventConsumer(Function1 function1, int selector) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Only selector 0 differs: it hands the item and the function to
        // StartPaymentNavigatorImpl.invokeWith instead of calling the function itself. Selectors 1
        // through 28 and any value outside that range, negative ones included, reach the default
        // path, so all of them behave exactly like a plain function.invoke(obj).
        switch (this.selector) {
            case 0:
                // Whether and how the function is called here depends on invokeWith, not on this
                // class.
                StartPaymentNavigatorImpl.invokeWith(obj, this.function);
                return;
            case 1:
                // The item is passed unchanged and the function's return value is discarded, since
                // Consumer.accept returns nothing.
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 26:
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
