/*
 * Adapts a Kotlin Function1 so that it can be used both as an RxJava Consumer and through
 * onSuccess. Each value received is passed straight to the function, and the function's return
 * value is dropped.
 */
package co.fentetia.cashin.presentation.optionlist.view;

import kotlin.jvm.functions.Function1;

import nl.e_2;

import io.reactivex.functions.Consumer;

/**
 * Forwards every value it receives to the wrapped function.
 */
public final class FunctionConsumer implements e_2, Consumer {

    /**
     * The function receives each value as an untyped Object; any exception it throws leaves
     * onSuccess or accept unchanged.
     */
    public final Function1 function;
    /**
     * kind picks a branch in accept, but every branch makes the same call, so it never changes
     * what happens.
     */
    public final int kind;

    public FunctionConsumer(Function1 function, int kind

    ) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object t) {
        // onSuccess ignores kind and calls the function directly.
        function.invoke(t);
    }

    @Override
    public void accept(Object t) {
        // All cases, listed or not, invoke the function once with t; for example kind 11, which
        // has no case, falls to default and behaves exactly like kind 0.
        switch (kind) {
            case 0:
                function.invoke(t);
                break;
            case 1:
                function.invoke(t);
                break;
            case 2:
                function.invoke(t);
                break;
            case 3:
                function.invoke(t);
                break;
            case 4:
                function.invoke(t);
                break;
            case 5:
                function.invoke(t);
                break;
            case 6:
                function.invoke(t);
                break;
            case 7:
                function.invoke(t);
                break;
            case 8:
                function.invoke(t);
                break;
            case 9:
                function.invoke(t);
                break;
            case 10:
                function.invoke(t);
                break;
            case 12:
                function.invoke(t);
                break;
            case 13:
                function.invoke(t);
                break;
            case 14:
                function.invoke(t);
                break;
            case 15:
                function.invoke(t);
                break;
            case 16:
                function.invoke(t);
                break;
            case 17:
                function.invoke(t);
                break;
            case 18:
                function.invoke(t);
                break;
            case 19:
                function.invoke(t);
                break;
            case 20:
                function.invoke(t);
                break;
            case 21:
                function.invoke(t);
                break;
            case 22:
                function.invoke(t);
                break;
            case 23:
                function.invoke(t);
                break;
            case 24:
                function.invoke(t);
                break;
            case 25:
                function.invoke(t);
                break;
            case 26:
                function.invoke(t);
                break;
            case 27:
                function.invoke(t);
                break;
            case 28:
                function.invoke(t);
                break;
            // Catches 11 and any value outside 0 to 28, including negative ones.
            default:
                function.invoke(t);
        }
    }

}
