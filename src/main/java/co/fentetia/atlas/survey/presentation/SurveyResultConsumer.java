/*
 * Consumes a result according to mode. Mode 0 passes the result and the callback to
 * SurveyViewModelImpl$submitSurveyInternal$1.invokeCallback, and every other mode, 1 included,
 * invokes the callback directly with the result.
 */
package co.fentetia.atlas.survey.presentation;

import kotlin.jvm.functions.Function1;

import reactive.Consumer2;

public final class SurveyResultConsumer implements Consumer2 {
    public final int mode;
    public final Function1 callback;

    public SurveyResultConsumer(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                SurveyViewModelImpl$submitSurveyInternal$1.invokeCallback(obj, this.callback);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
