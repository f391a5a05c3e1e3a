/*
 * Binds a SelfieScanResult and a presenter, both captured at construction, to stream callbacks.
 * Type 0 passes an emitted String to onScanResultUploaded. Type 1 passes an emitted Throwable to
 * onScanResultError, and any other type passes a Throwable to onScanResultFailure.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.results.SelfieScanResult;

import io.reactivex.functions.Consumer;

public final class SelfiePresenterScanConsumer implements Consumer {

    public final int type;
    /**
     * The same result object reaches every callback, so the handlers always see the result
     * captured when this consumer was created, never a later one.
     */
    public final SelfieScanResult result;
    public final SelfiePresenter presenter;

    public SelfiePresenterScanConsumer(SelfiePresenter selfiePresenter, SelfieScanResult selfieScanResult, int i) {
        this.type = i;
        this.presenter = selfiePresenter;
        this.result = selfieScanResult;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SelfieScanResult selfieScanResult = this.result;
                SelfiePresenter.onScanResultUploaded(this.presenter, selfieScanResult, (String) obj);
                return;
            case 1:
                SelfieScanResult selfieScanResult2 = this.result;
                SelfiePresenter.onScanResultError(this.presenter, selfieScanResult2, (Throwable) obj);
                return;
            default:
                SelfieScanResult selfieScanResult3 = this.result;
                SelfiePresenter.onScanResultFailure(this.presenter, selfieScanResult3, (Throwable) obj);
                return;
        }
    }
}
