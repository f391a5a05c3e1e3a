/*
 * Wraps one of three SelfiePresenter actions as an xy.a_2 with a run method. Type 0 reports that
 * processing is complete, 1 stops processing through the presenter's own stopProcessing, and any
 * other type reports that the upload is complete.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import xy.a_2;

public final class SelfiePresenterRunnable implements a_2 {

    public final int type;
    public final SelfiePresenter presenter;

    public SelfiePresenterRunnable(SelfiePresenter selfiePresenter, int i) {
        this.type = i;
        this.presenter = selfiePresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SelfiePresenter.onProcessingComplete(this.presenter);
                return;
            case 1:
                this.presenter.stopProcessing();
                return;
            default:
                SelfiePresenter.onUploadComplete(this.presenter);
                return;
        }
    }
}
