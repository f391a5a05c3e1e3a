/*
 * Maps stream items through one of eight SelfiePresenter mapping methods selected by type, giving
 * each the presenter captured at construction. Types 0 and 5 take detection data, 1 and 3 take a
 * Throwable, 2 and 6 take an OnboardingResult, and 4 and the default take a Bitmap.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingResult;

import io.reactivex.functions.Function;

public final class SelfiePresenterMapper implements Function {

    public final int type;
    public final SelfiePresenter presenter;

    public SelfiePresenterMapper(SelfiePresenter selfiePresenter, int i) {
        this.type = i;
        this.presenter = selfiePresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // Every value outside 0 to 6 reaches mapCroppedBitmap. A wrong type therefore still runs,
        // but it throws ClassCastException unless the item is a Bitmap.
        switch (this.type) {
            case 0:
                return SelfiePresenter.mapDetectionData(this.presenter, (FaceProcessingUtils.DetectionData) obj);
            case 1:
                return SelfiePresenter.mapDetectionError(this.presenter, (Throwable) obj);
            case 2:
                return SelfiePresenter.mapOnboardingResult(this.presenter, (OnboardingResult) obj);
            case 3:
                return SelfiePresenter.mapOnboardingError(this.presenter, (Throwable) obj);
            case 4:
                return SelfiePresenter.mapCapturedBitmap(this.presenter, (Bitmap) obj);
            case 5:
                return SelfiePresenter.mapValidatedDetection(this.presenter, (FaceProcessingUtils.DetectionData) obj);
            case 6:
                return SelfiePresenter.mapAuthenticationResult(this.presenter, (OnboardingResult) obj);
            default:
                return SelfiePresenter.mapCroppedBitmap(this.presenter, (Bitmap) obj);
        }
    }
}
