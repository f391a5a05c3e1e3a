/*
 * Consumes a result according to mode. Mode 0 hands the result and the callback to
 * ReviewViewModelImpl$submitSurveyAfterChecks$1.accept, and any other mode invokes the callback
 * directly with the result.
 */
package co.fentetia.atlas.survey.review.presentation;

import kotlin.jvm.functions.Function1;

import reactive.Consumer2;

public final class ReviewResultConsumer implements Consumer2 {
    public final int mode;
    public final Function1 callback;

    public ReviewResultConsumer(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ReviewViewModelImpl$submitSurveyAfterChecks$1.accept(obj, this.callback);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
