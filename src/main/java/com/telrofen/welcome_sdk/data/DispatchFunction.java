/*
 * Routes one mapping callback to one of twenty-two static handlers spread over the repository, the
 * uploader, several presenters, scan steps and the results screen. Each instance captures an
 * integer selector plus two values, target and argument, at construction. apply() passes both
 * captured values, together with its incoming value, to the handler that the selector picks. All
 * three fields are final, and the selector, target and argument must match the chosen handler's
 * parameter types, or the casts in apply() throw ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import android.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.RemoteUploader;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResultsRequest;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureParams;
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata;
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.DocumentResult;
import com.telrofen.welcome_sdk.data.remote.beans.FaceLoginStatus;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseImportRecordings;
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ScanResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ProcessRequest;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.RequestProgressListener;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;

import okhttp3.ResponseBody;

public final class DispatchFunction implements functions.Mapper {
    // Selects the callback that apply() forwards to.
    public final int kind;
    /**
     * Object passed first to the handler and cast by apply() according to kind; for kind 7 it is a
     * String, and for kind 12 it is the repository rather than a presenter.
     */
    public final Object target;
    /**
     * Second captured value, passed to the handler ahead of apply()'s input; its required type
     * also depends on kind, for example a File for kinds 7, 8 and 15.
     */
    public final Object argument;

    /**
     * General constructor that does not check the pairing of kind with target and argument types,
     * so a mismatch only shows up as a ClassCastException once apply() runs.
     */
    public DispatchFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object it) {
        // Any kind outside 0 to 20, including a negative one, falls to the default branch and is
        // handled as a signature upload, so an unknown selector does not fail early.
        switch (this.kind) {
            case 0:
                return IncodeWelcomeRepository.prepareFaceAuth$lambda$4((IncodeWelcomeRepository) this.target, (FaceAuthMetadata) this.argument, (ApiResponse) it);
            case 1:
                return IncodeWelcomeRepository.submitEkyb$lambda$19((IncodeWelcomeRepository) this.target, (EKYBForm) this.argument, (String) it);
            case 2:
                return IncodeWelcomeRepository.finishProcess$lambda$6((IncodeWelcomeRepository) this.target, (IdProcessResult) this.argument, (ApiResponse) it);
            case 3:
                return IncodeWelcomeRepository.addFaceResults$lambda$14((IncodeWelcomeRepository) this.target, (AddFaceResultsRequest) this.argument, (String) it);
            case 4:
                return IncodeWelcomeRepository.captureStep$lambda$11((IncodeWelcomeRepository) this.target, (CaptureParams) this.argument, (ApiResponse) it);
            case 5:
                return IncodeWelcomeRepository.submitEkyc$lambda$21((IncodeWelcomeRepository) this.target, (EKYCForm) this.argument, (String) it);
            case 6:
                return IncodeWelcomeRepository.ocrProcessRequest$lambda$8((IncodeWelcomeRepository) this.target, (ProcessRequest) this.argument, (ApiResponse) it);
            case 7:
                // Only case whose target is a String rather than a component instance; the String
                // and the File are handed over together with the response body.
                return RemoteUploader.uploadFile$lambda$1((String) this.target, (File) this.argument, (ResponseBody) it);
            case 8:
                // The incoming value is passed without a cast here, so this handler takes whatever
                // element type arrives.
                return BaseValidationPresenter.handleDocument$lambda$10((BaseValidationPresenter) this.target, (File) this.argument, it);
            case 9:
                return BaseValidationPresenter.uploadDocument$lambda$5((BaseValidationPresenter) this.target, (Runnable) this.argument, (BaseValidationPresenter.IdValidationResult) it);
            case 10:
                return BaseValidationPresenter.uploadDocument$lambda$3((BaseValidationPresenter) this.target, (DocumentType) this.argument, (ResponseSuccess) it);
            case 11:
                return SelfiePresenter.faceScanVideoUpload$lambda$17((SelfiePresenter) this.target, (FaceProcessingUtils.DetectionData) this.argument, (FaceProcessingUtils.DetectionData) it);
            case 12:
                // Here the target is the repository and the argument is the presenter, the reverse
                // of the neighbouring SelfiePresenter cases; the two-argument constructor builds
                // exactly this layout.
                return SelfiePresenter.faceScanVideoUpload$lambda$16((IncodeWelcomeRepository) this.target, (SelfiePresenter) this.argument, (String) it);
            case 13:
                return SelfiePresenter.faceLogin$lambda$11((SelfiePresenter) this.target, (Pair) this.argument, (String) it);
            case 14:
                return SelfiePresenter.faceLogin$lambda$6((SelfiePresenter) this.target, (ResponseFaceLogin) this.argument, (FaceLoginStatus) it);
            case 15:
                return SelfiePresenter.faceScanVideoUpload$lambda$13((SelfiePresenter) this.target, (File) this.argument, (ResponseImportRecordings) it);
            case 16:
                return BackId.validateDocument$lambda$16((BackId) this.target, (String) this.argument, (DocumentResult) it);
            case 17:
                return FrontId.validateDocument$lambda$5((FrontId) this.target, (String) this.argument, (DocumentResult) it);
            case 18:
                return Selfie.sendSelfie$lambda$13((Selfie) this.target, (OnboardingResult) this.argument, (ScanResponse) it);
            case 19:
                return Selfie.handleSelfie$lambda$8((Selfie) this.target, (FaceProcessingUtils.DetectionData) this.argument, (ScanResult) it);
            case 20:
                return ResultsActivity.setImageTypes$lambda$10((ResultsActivity) this.target, (ImageType[]) this.argument, (Boolean) it);
            default:
                // In this branch the incoming value is the File and the captured argument is the
                // progress listener.
                return SignatureFormPresenter.uploadSignature$lambda$34((SignatureFormPresenter) this.target, (RequestProgressListener) this.argument, (File) it);
        }
    }

    /**
     * Shortcut for kind 12 that takes the presenter first but stores it as argument and the
     * repository as target, matching the parameter order of faceScanVideoUpload$lambda$16.
     */
    public DispatchFunction(SelfiePresenter selfiePresenter, IncodeWelcomeRepository incodeWelcomeRepository) {
        this.kind = 12;
        this.argument = selfiePresenter;
        this.target = incodeWelcomeRepository;
    }
}
