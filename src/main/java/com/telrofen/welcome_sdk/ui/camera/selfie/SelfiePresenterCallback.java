/*
 * Acts both as an RxJava Consumer and as a ty.u_2 for SelfiePresenter. accept sends each emitted
 * item, by the type set at construction, to one of fourteen presenter handlers. These cover face
 * detection, tracking and validation, processing, upload and capture errors, imported recordings,
 * onboarding results, generic events and timer ticks. apply ignores the type and always forwards
 * its source to composeDetection, so any instance works as a ty.u_2.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseImportRecordings;

import java.util.List;

import kotlin.Triple;

import ty.u_2;

import io.reactivex.functions.Consumer;

public final class SelfiePresenterCallback implements Consumer, u_2 {

    public final int type;
    public final SelfiePresenter presenter;

    public SelfiePresenterCallback(SelfiePresenter selfiePresenter, int i) {
        this.type = i;
        this.presenter = selfiePresenter;
    }

    @Override
    public void accept(Object obj) {
        // Each case casts the item to the type its handler takes, so building this with the wrong
        // type for its stream throws ClassCastException at the first emission.
        switch (this.type) {
            case 0:
                SelfiePresenter.onFaceDetected(this.presenter, (FaceProcessingUtils.DetectionData) obj);
                return;
            case 1:
                SelfiePresenter.onProcessingError(this.presenter, (Throwable) obj);
                return;
            case 2:
                SelfiePresenter.onFaceTracked(this.presenter, (FaceProcessingUtils.DetectionData) obj);
                return;
            case 3:
                SelfiePresenter.onFacesDetected(this.presenter, (List) obj);
                return;
            case 4:
                SelfiePresenter.onFaceValidated(this.presenter, (FaceProcessingUtils.DetectionData) obj);
                return;
            case 5:
                SelfiePresenter.onCaptureResult(this.presenter, (Triple) obj);
                return;
            case 6:
                SelfiePresenter.onRecordingsImported(this.presenter, (ResponseImportRecordings) obj);
                return;
            case 7:
                SelfiePresenter.onOnboardingResult(this.presenter, (OnboardingResult) obj);
                return;
            case 8:
                SelfiePresenter.onUploadError(this.presenter, (Throwable) obj);
                return;
            case 9:
                SelfiePresenter.onFaceListReceived(this.presenter, (List) obj);
                return;
            case 10:
                SelfiePresenter.onEvent(this.presenter, obj);
                return;
            case 11:
                SelfiePresenter.onCaptureError(this.presenter, (Throwable) obj);
                return;
            // Case 12 shares the default branch, so any value outside 0 to 13, such as -1 or 14,
            // is treated as a Long timer tick.
            case 12:
            default:
                SelfiePresenter.onTimerTick(this.presenter, (Long) obj);
                return;
            case 13:
                // Type 13 calls the presenter's instance method onDetectionError instead of a
                // static handler. It still matches even though it is written after default.
                this.presenter.onDetectionError((Throwable) obj);
                return;
        }
    }

    @Override
    public ty.t_2 apply(ty.o_2 source) {
        return SelfiePresenter.composeDetection(this.presenter, source);
    }
}
