/*
 * Turns a raw OkHttp ResponseBody into a typed response bean, for use as a mapping step in an
 * RxJava chain. The index given to the constructor selects which of thirty parsers runs. apply
 * casts its input to ResponseBody, calls that parser and returns the bean. Anything thrown,
 * checked exceptions included, leaves apply as the original throwable rather than wrapped, so the
 * stream's error path sees the real cause. The only state is the final index, so instances can be
 * reused across items.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCombinedConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowInfo;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePayload;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseData;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentContent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDetails;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseStatus;
import com.telrofen.welcome_sdk.data.remote.beans.FaceLoginStatus;
import com.telrofen.welcome_sdk.data.remote.beans.FlowIndexResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRecord;
import com.telrofen.welcome_sdk.data.remote.beans.ObfuscationSeeds;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEntry;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseContent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseState;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class BeanParser implements Function {
    /**
     * Fixed at construction. Values 0 to 28 pick a named case, and 29 and any other value fall to
     * Flow.parse.
     */
    public final int index;

    public BeanParser(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The try also covers each cast, so an input that is not a ResponseBody surfaces as a
        // ClassCastException through the same rethrow path.
        try {
            Object parse;
            // The mapping from index to bean must match the stream the instance is attached to.
            // The parser is chosen only by the index, never by inspecting the body.
            switch (this.index) {
                case 0:
                    parse = ResponseData.parse((ResponseBody) obj);
                    break;
                case 1:
                    parse = BiometricConsentContent.parse((ResponseBody) obj);
                    break;
                case 2:
                    // Index 2 uses a fromResponse factory instead of parse, but it takes the same
                    // ResponseBody input.
                    parse = ResponseAddNOM151Archive.fromResponse((ResponseBody) obj);
                    break;
                case 3:
                    parse = ResponseSignature.parse((ResponseBody) obj);
                    break;
                case 4:
                    parse = ResponseValue.parse((ResponseBody) obj);
                    break;
                // Indexes 5, 9 and 21 all go to Sms, each through its own method: send, verify and
                // status replies respectively.
                case 5:
                    parse = Sms.parseSendResponse((ResponseBody) obj);
                    break;
                case 6:
                    parse = ResponseWorkflowInfo.parse((ResponseBody) obj);
                    break;
                case 7:
                    parse = ResponseAddCurp.parse((ResponseBody) obj);
                    break;
                case 8:
                    parse = ObfuscationSeeds.parse((ResponseBody) obj);
                    break;
                case 9:
                    parse = Sms.parseVerifyResponse((ResponseBody) obj);
                    break;
                case 10:
                    parse = FlowIndexResponse.parse((ResponseBody) obj);
                    break;
                case 11:
                    parse = ResponseMedicalDoc.parse((ResponseBody) obj);
                    break;
                case 12:
                    parse = ResponseEntry.parse((ResponseBody) obj);
                    break;
                // Index 13 delegates to RemoteUploader rather than to a bean class in the beans
                // package.
                case 13:
                    parse = RemoteUploader.parseUploadResponse((ResponseBody) obj);
                    break;
                case 14:
                    parse = ResponseAddCurpV2.parse((ResponseBody) obj);
                    break;
                case 15:
                    parse = Workflow.parse((ResponseBody) obj);
                    break;
                case 16:
                    parse = ResponseState.parse((ResponseBody) obj);
                    break;
                case 17:
                    parse = ResponseInfo.parse((ResponseBody) obj);
                    break;
                case 18:
                    parse = ResponseRecord.parse((ResponseBody) obj);
                    break;
                case 19:
                    parse = ResponsePayload.parse((ResponseBody) obj);
                    break;
                case 20:
                    parse = ResponseContent.parse((ResponseBody) obj);
                    break;
                case 21:
                    parse = Sms.parseStatusResponse((ResponseBody) obj);
                    break;
                case 22:
                    parse = ResponseResult.parse((ResponseBody) obj);
                    break;
                case 23:
                    parse = ResponseCombinedConsent.parse((ResponseBody) obj);
                    break;
                case 24:
                    parse = ResponseDetails.parse((ResponseBody) obj);
                    break;
                case 25:
                    parse = FaceLoginStatus.parse((ResponseBody) obj);
                    break;
                case 26:
                    parse = ResponseStatus.parse((ResponseBody) obj);
                    break;
                case 27:
                    parse = ResponseVerifyFace.parse((ResponseBody) obj);
                    break;
                case 28:
                    parse = ResponseAttachFlow.parse((ResponseBody) obj);
                    break;
                default:
                    parse = Flow.parse((ResponseBody) obj);
                    break;
            }
            // Returned as Object. The receiving stream must expect the bean type that this index's
            // parser produces.
            return parse;
        } catch (Throwable th) {
            // sneakyThrow never returns normally. The throw keyword lets the compiler accept that
            // apply ends here without a return value.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this unchecked cast does nothing and the original throwable
        // is thrown exactly as received.
        throw (T) thrown;
    }
}
