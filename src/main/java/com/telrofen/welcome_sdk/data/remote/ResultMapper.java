/*
 * Maps one stream item to another for RxJava chains across the remote layer and several screens.
 * The index picked at construction selects one of twenty-three conversions, from parsing raw
 * responses into beans to activity- and presenter-level mappings of scan results, timer ticks,
 * sessions and files. As in BeanParser, apply runs inside a try and rethrows any throwable
 * unchanged, so checked exceptions from parsing or file handling reach the stream's error path
 * unwrapped.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceAuthentication;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMessage;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;
import com.telrofen.welcome_sdk.data.remote.beans.PaymentProofBean;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEnvelope;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSession;
import com.telrofen.welcome_sdk.ui.camera.Camera1Activity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import retrofit2.Response;

import java.io.File;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    /**
     * Values 0 to 21 pick a named case, and 22 and any other value fall to mapDocumentFile.
     */
    public final int index;

    public ResultMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            Object just;
            switch (this.index) {
                case 0:
                    // Index 0 takes an Response, 1 to 6 a ResponseBody, 7 an Integer, 9 and 10 a Long,
                    // and 21 onward a File. A mismatched input throws ClassCastException.
                    just = RemoteUploader.unwrapResponse((Response) obj);
                    break;
                // Indexes 1 to 6 parse a raw body into a bean, like BeanParser, but with a
                // different set of bean types.
                case 1:
                    just = ResponseMessage.parse((ResponseBody) obj);
                    break;
                case 2:
                    just = PaymentProofBean.parse((ResponseBody) obj);
                    break;
                case 3:
                    just = ApiResponse.parse((ResponseBody) obj);
                    break;
                case 4:
                    just = ResponseSuccess.parse((ResponseBody) obj);
                    break;
                case 5:
                    just = ResponseAntifraud.parse((ResponseBody) obj);
                    break;
                case 6:
                    just = ResponseIdSummary.parse((ResponseBody) obj);
                    break;
                // Indexes 7, 9 and 10 map plain numbers coming from camera or timer streams rather
                // than network replies.
                case 7:
                    just = Camera1Activity.mapCameraResult((Integer) obj);
                    break;
                case 8:
                    just = ty.o_2.just((ResponseSuccess) obj);
                    break;
                case 9:
                    just = ValidationActivity.mapTimerTick((Long) obj);
                    break;
                case 10:
                    just = ValidationActivity.mapDelayElapsed((Long) obj);
                    break;
                case 11:
                    just = BaseValidationPresenter.mapMedicalDoc((ResponseMedicalDoc) obj);
                    break;
                case 12:
                    just = QRCodeScanPresenter.mapScanSuccess((ResponseSuccess) obj);
                    break;
                case 13:
                    just = SelfiePresenter.mapFaceAuthentication((ResponseFaceAuthentication) obj);
                    break;
                // BackId, FrontId and Selfie each map the same ScanResult type, so only the index
                // decides which scan step's mapping applies.
                case 14:
                    just = BackId.mapScanResult((ScanResult) obj);
                    break;
                case 15:
                    just = FrontId.mapScanResult((ScanResult) obj);
                    break;
                case 16:
                    just = Selfie.mapScanResult((ScanResult) obj);
                    break;
                case 17:
                    // The only case that calls a method on the item itself, so a null item throws
                    // NullPointerException here, before any mapping.
                    just = ((ResponseEnvelope) obj).unwrap();
                    break;
                case 18:
                    just = VideoConferencePresenter.mapSession((ResponseSession) obj);
                    break;
                // Indexes 19 and 20 take the same ty.o_2 type but go to different
                // VideoConferencePresenter helpers, one for retries and one for repeats.
                case 19:
                    just = VideoConferencePresenter.mapRetries((ty.o_2) obj);
                    break;
                case 20:
                    just = VideoConferencePresenter.mapRepeats((ty.o_2) obj);
                    break;
                case 21:
                    just = SignatureFormPresenter.mapSignatureFile((File) obj);
                    break;
                default:
                    just = SignatureFormPresenter.mapDocumentFile((File) obj);
                    break;
            }
            return just;
        } catch (Throwable th) {
            // Same rethrow as BeanParser: the original throwable, such as an IOException from
            // parsing, leaves apply as is.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the throwable is thrown
        // exactly as received.
        throw (T) thrown;
    }
}
