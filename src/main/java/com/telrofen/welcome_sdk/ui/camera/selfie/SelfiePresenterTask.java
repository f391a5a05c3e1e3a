/*
 * Runs one of four SelfiePresenter steps chosen by type: 0 resets state, 1 restarts detection, 2
 * finishes capture and any other value shows the next step. Because it is a Runnable, it can be
 * run directly or handed to SelfiePresenterSignalConsumer.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

public final class SelfiePresenterTask implements Runnable {

    public final int type;
    public final SelfiePresenter presenter;

    public SelfiePresenterTask(SelfiePresenter selfiePresenter, int i) {
        this.type = i;
        this.presenter = selfiePresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SelfiePresenter.resetState(this.presenter);
                return;
            case 1:
                SelfiePresenter.restartDetection(this.presenter);
                return;
            case 2:
                SelfiePresenter.finishCapture(this.presenter);
                return;
            default:
                SelfiePresenter.showNextStep(this.presenter);
                return;
        }
    }
}
