/*
 * Turns one presenter into sixteen different stream consumers, one per selector, each forwarding
 * the received value to a static handler of BaseValidationPresenter. The value is cast to the type
 * that handler takes, so an instance must only receive values of that type.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

import callback.StatusHolder;

import com.telrofen.recogkit.IdCaptureKit;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ScanResult2;

import reactive.Consumer2;

public final class PresenterResultConsumer implements Consumer2 {
    public final int selector;
    public final BaseValidationPresenter presenter;

    public PresenterResultConsumer(BaseValidationPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object resultIn) {
        switch (this.selector) {
            case 0:
                BaseValidationPresenter.onMedicalDocResponse(this.presenter, (ResponseMedicalDoc) resultIn);
                return;
            case 1:
                // Selectors 1, 2, 5, 8 and 13 all receive a Long, so their inputs share a type but
                // reach five different handlers; a wrong selector here fails silently rather than
                // with a cast error.
                BaseValidationPresenter.onTimerTick(this.presenter, (Long) resultIn);
                return;
            case 2:
                BaseValidationPresenter.onCountdownTick(this.presenter, (Long) resultIn);
                return;
            case 3:
                BaseValidationPresenter.onBitmapCaptured(this.presenter, (Bitmap) resultIn);
                return;
            // Success and failure come in pairs: 3 and 4 for the bitmap, 6 and 7 for the flag, 10
            // and 11 for the IdCaptureKit, 12 and 14 for the status; 9 handles a timer failure.
            case 4:
                BaseValidationPresenter.onBitmapError(this.presenter, (Throwable) resultIn);
                return;
            case 5:
                BaseValidationPresenter.onDelayElapsed(this.presenter, (Long) resultIn);
                return;
            case 6:
                BaseValidationPresenter.onFlagResult(this.presenter, (Boolean) resultIn);
                return;
            case 7:
                BaseValidationPresenter.onFlagError(this.presenter, (Throwable) resultIn);
                return;
            case 8:
                BaseValidationPresenter.onTimeoutElapsed(this.presenter, (Long) resultIn);
                return;
            case 9:
                BaseValidationPresenter.onTimerError(this.presenter, (Throwable) resultIn);
                return;
            case 10:
                BaseValidationPresenter.onIdCaptureKitReady(this.presenter, (IdCaptureKit) resultIn);
                return;
            case 11:
                BaseValidationPresenter.onIdCaptureKitError(this.presenter, (Throwable) resultIn);
                return;
            case 12:
                BaseValidationPresenter.onStatusUpdate(this.presenter, (StatusHolder) resultIn);
                return;
            case 13:
                BaseValidationPresenter.onIntervalTick(this.presenter, (Long) resultIn);
                return;
            case 14:
                BaseValidationPresenter.onStatusError(this.presenter, (Throwable) resultIn);
                return;
            // Selector 15 and any unlisted value deliver a ScanResult2.
            default:
                BaseValidationPresenter.onScanResult(this.presenter, (ScanResult2) resultIn);
                return;
        }
    }
}
