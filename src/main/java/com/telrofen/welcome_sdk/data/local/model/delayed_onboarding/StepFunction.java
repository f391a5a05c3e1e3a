/*
 * Adapts a Kotlin one-argument function into an RxJava Function, so it can be handed to stream
 * operators that expect one. The index fixed at construction picks which static helper gets both
 * the stream item and the wrapped function, and apply returns that helper's result unchanged. The
 * class holds only its two final fields, so one instance can serve any number of items. No cast
 * happens here, so any check on the item's type rests with the chosen helper.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding;

import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.PublisherWrapper;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBPresenter;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCPresenter;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationPresenter;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

// Dispatches to one of several static mapping functions, chosen by index.
public final class StepFunction implements Function {
    /**
     * Passed as the second argument to whichever helper the index selects. apply never invokes it
     * directly.
     */
    public final Function1 function;
    /**
     * Read on every apply call. Values 0 to 28 select a named case, and every other int, negatives
     * included, selects the default branch.
     */
    public final int index;

    /**
     * The pairing of function and index is fixed for the instance's life. A wrong index silently
     * routes to a different helper rather than failing.
     */
    public StepFunction(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Copied into a local once, so every branch passes the same reference.
        Function1 function1 = this.function;
        Object obj2;
        switch (this.index) {
            case 0:
                obj2 = SyncTask.SyncTaskHelper.transform(obj, function1);
                break;
            case 1:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent.ModuleDispatch.dispatch(obj, function1);
                break;
            // Indexes 2 and 3 both go to DelayedOnboardingRepository: 2 for loaded data and 3 for
            // saved data.
            case 2:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.facematch.DelayedOnboardingRepository.mapLoaded(obj, function1);
                break;
            case 3:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.facematch.DelayedOnboardingRepository.mapSaved(obj, function1);
                break;
            // Indexes 4 to 8 cover the DelayedDocumentProcessor stages: capture, upload,
            // validation, result and status, in that order.
            case 4:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.documents.DelayedDocumentProcessor.processCapture(obj, function1);
                break;
            case 5:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.documents.DelayedDocumentProcessor.processUpload(obj, function1);
                break;
            case 6:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.documents.DelayedDocumentProcessor.processValidation(obj, function1);
                break;
            case 7:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.documents.DelayedDocumentProcessor.processResult(obj, function1);
                break;
            case 8:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.documents.DelayedDocumentProcessor.processStatus(obj, function1);
                break;
            // Indexes 9 to 11 map a DelayedOnboardingUpload item by state: pending, uploaded,
            // failed.
            case 9:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.DelayedOnboardingUpload.mapPending(obj, function1);
                break;
            case 10:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.DelayedOnboardingUpload.mapUploaded(obj, function1);
                break;
            case 11:
                obj2 = com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.DelayedOnboardingUpload.mapFailed(obj, function1);
                break;
            case 12:
                obj2 = ApproveActivity.mapApproval(obj, function1);
                break;
            // Indexes 13 to 20 are the eight Passport step helpers, from frame through result.
            case 13:
                obj2 = Passport.applyFrameStep(obj, function1);
                break;
            case 14:
                obj2 = Passport.applyFaceStep(obj, function1);
                break;
            case 15:
                obj2 = Passport.applyMrzStep(obj, function1);
                break;
            case 16:
                obj2 = Passport.applyChipStep(obj, function1);
                break;
            case 17:
                obj2 = Passport.applyCaptureStep(obj, function1);
                break;
            case 18:
                obj2 = Passport.applyValidationStep(obj, function1);
                break;
            case 19:
                obj2 = Passport.applyUploadStep(obj, function1);
                break;
            case 20:
                obj2 = Passport.applyResultStep(obj, function1);
                break;
            case 21:
                obj2 = PublisherWrapper.mapPublisherEvent(obj, function1);
                break;
            case 22:
                obj2 = EKYBPresenter.mapEkybResult(obj, function1);
                break;
            case 23:
                obj2 = EKYCPresenter.mapEkycResult(obj, function1);
                break;
            case 24:
                obj2 = GeolocationPresenter.mapLocationResult(obj, function1);
                break;
            case 25:
                obj2 = GovernmentValidationPresenter.mapValidationResult(obj, function1);
                break;
            // Indexes 26 to 28 and the default all call FaceMatchPresenter helpers.
            case 26:
                obj2 = FaceMatchPresenter.mapFaceMatch(obj, function1);
                break;
            case 27:
                obj2 = FaceMatchPresenter.mapIdSummary(obj, function1);
                break;
            case 28:
                obj2 = FaceMatchPresenter.mapSelfieResult(obj, function1);
                break;
            // Index 29 and any value outside 0 to 28 reach mapProcessResult, so there is no
            // out-of-range error.
            default:
                obj2 = FaceMatchPresenter.mapProcessResult(obj, function1);
                break;
        }
        return obj2;
    }
}
