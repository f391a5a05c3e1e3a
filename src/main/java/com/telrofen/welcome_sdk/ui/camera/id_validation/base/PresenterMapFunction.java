/*
 * Exposes nine presenter mapping steps as one Mapper type, chosen by selector, so upload, OCR,
 * scan, capture and validation stages can each plug into a reactive chain. Each case casts the
 * value to the type its mapping step takes and returns that step's result unchanged.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ScanResult2;

import reactive.Mapper;

public final class PresenterMapFunction implements Mapper {
    public final int selector;
    public final BaseValidationPresenter presenter;

    public PresenterMapFunction(BaseValidationPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object resultIn) {
        switch (this.selector) {
            case 0:
                return BaseValidationPresenter.mapUploadResponse(presenter, (ResponseSuccess) resultIn);
            // Cases 1, 6 and 7 take a Throwable rather than a result, so only error values may
            // reach them.
            case 1:
                return BaseValidationPresenter.mapUploadError(presenter, (Throwable) resultIn);
            case 2:
                return BaseValidationPresenter.mapOcrData(presenter, (ResponseOCRData) resultIn);
            case 3:
                return BaseValidationPresenter.mapScanResult(presenter, (ScanResult2) resultIn);
            case 4:
                return BaseValidationPresenter.mapProcessingFlag(presenter, (Boolean) resultIn);
            case 5:
                return BaseValidationPresenter.mapCapturedBitmap(presenter, (Bitmap) resultIn);
            case 6:
                return BaseValidationPresenter.mapCaptureError(presenter, (Throwable) resultIn);
            case 7:
                return BaseValidationPresenter.mapValidationError(presenter, (Throwable) resultIn);
            // Selector 8 and any other unlisted value land here, mapping a ScanResult2 for
            // validation, whereas selector 3 maps the same type through mapScanResult.
            default:
                return BaseValidationPresenter.mapScanResultForValidation(presenter, (ScanResult2) resultIn);
        }
    }
}
