/*
 * Lets a presenter hand one of its four completion steps to a reactive pipeline as a no-argument
 * action. The selector set at construction picks upload, processing, validation or whole-flow
 * completion, and any value other than 0, 1 or 2 runs onFlowFinished.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import reactive.RunAction;

public final class PresenterActionRunnable implements RunAction {
    public final int selector;
    public final BaseValidationPresenter presenter;

    public PresenterActionRunnable(BaseValidationPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                BaseValidationPresenter.onUploadFinished(this.presenter);
                return;
            case 1:
                BaseValidationPresenter.onProcessingFinished(this.presenter);
                return;
            case 2:
                BaseValidationPresenter.onValidationFinished(this.presenter);
                return;
            default:
                BaseValidationPresenter.onFlowFinished(this.presenter);
                return;
        }
    }
}
