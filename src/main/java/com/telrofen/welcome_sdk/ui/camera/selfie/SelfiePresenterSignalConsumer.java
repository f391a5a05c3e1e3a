/*
 * Reports the outcome of a delayed signal for a SelfiePresenterTask. Type 0 passes the emitted
 * Long to onTaskDelayElapsed, and any other type passes a Throwable to onTaskDelayError; both
 * receive the captured task rather than a presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;

public final class SelfiePresenterSignalConsumer implements Consumer {

    public final int type;
    public final SelfiePresenterTask task;

    public SelfiePresenterSignalConsumer(SelfiePresenterTask selfiePresenterTask, int i) {
        this.type = i;
        this.task = selfiePresenterTask;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SelfiePresenter.onTaskDelayElapsed(this.task, (Long) obj);
                return;
            default:
                SelfiePresenter.onTaskDelayError(this.task, (Throwable) obj);
                return;
        }
    }
}
