/*
 * RxJava Consumer that sends each emitted value, together with a stored callback, to one of two
 * handlers for the make-payment click. kind chooses the handler once, at construction.
 */
package co.fentetia.atlas.lps.presentation.linedetails;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class LineDetailsConsumer implements Consumer {
    public final int kind;
    public final Function1 callback;

    public LineDetailsConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0 goes to consumeSuccess. Any other value, for example 1, goes to consumeError.
        switch (this.kind) {
            case 0:
                LpsLineDetailsViewModelImpl$onMakePaymentButtonClicked$2.consumeSuccess(obj, this.callback);
                return;
            default:
                LpsLineDetailsViewModelImpl$onMakePaymentButtonClicked$2.consumeError(obj, this.callback);
                return;
        }
    }
}
