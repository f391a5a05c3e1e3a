/*
 * Casts each emitted value to the result type that kind names and passes it, with the stored
 * onboarding listener, to the matching IncodeWelcome callback. Kinds 1 to 20 each cover one result
 * class, such as face match or phone number, except kind 7, which forwards a Throwable. Kind 0 and
 * the default both expect a Boolean but report to different callbacks, onFlagResult and
 * onFlagChanged. Kind and listener are fixed at construction, so an instance delivers only one
 * kind of result.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.AESResult;
import com.telrofen.welcome_sdk.results.AntifraudResult;
import com.telrofen.welcome_sdk.results.ApproveResult;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DynamicFormsResult;
import com.telrofen.welcome_sdk.results.EKYBResult;
import com.telrofen.welcome_sdk.results.EKYCResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.QESResult;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.UserScoreResult;

public final class OnboardingResultConsumer implements c7.a_2 {
    /**
     * Decides both the cast applied to each element and the callback; if the kind disagrees with
     * the element's real type, accept fails with ClassCastException.
     */
    public final int kind;
    public final IncodeWelcome.OnboardingListener listener;

    public OnboardingResultConsumer(IncodeWelcome.OnboardingListener onboardingListener, int n) {
        this.kind = n;
        this.listener = onboardingListener;
    }

    @Override
    public final void accept(Object object) {
        // Default catches kinds below 0 or above 20 and treats all of them as Boolean flags for
        // onFlagChanged; for example, kind 21 with Boolean.TRUE calls onFlagChanged(listener,
        // true).
        switch (this.kind) {
            default: {
                IncodeWelcome.onFlagChanged(this.listener, (Boolean)object);
                return;
            }
            case 20: {
                IncodeWelcome.onFaceMatchResult(this.listener, (FaceMatchResult)object);
                return;
            }
            case 19: {
                IncodeWelcome.onQrScanResult(this.listener, (QRScanResult)object);
                return;
            }
            case 18: {
                IncodeWelcome.onDynamicFormsResult(this.listener, (DynamicFormsResult)object);
                return;
            }
            case 17: {
                IncodeWelcome.onAntifraudResult(this.listener, (AntifraudResult)object);
                return;
            }
            case 16: {
                IncodeWelcome.onEkycResult(this.listener, (EKYCResult)object);
                return;
            }
            case 15: {
                IncodeWelcome.onEkybResult(this.listener, (EKYBResult)object);
                return;
            }
            case 14: {
                IncodeWelcome.onMachineLearningConsentResult(this.listener, (MachineLearningConsentResult)object);
                return;
            }
            case 13: {
                IncodeWelcome.onGlobalWatchlistResult(this.listener, (GlobalWatchlistResult)object);
                return;
            }
            case 12: {
                IncodeWelcome.onCustomWatchlistResult(this.listener, (CustomWatchlistResult)object);
                return;
            }
            case 11: {
                IncodeWelcome.onQesResult(this.listener, (QESResult)object);
                return;
            }
            case 10: {
                IncodeWelcome.onAesResult(this.listener, (AESResult)object);
                return;
            }
            case 9: {
                IncodeWelcome.onNameResult(this.listener, (NameResult)object);
                return;
            }
            case 8: {
                IncodeWelcome.onEmailAddressResult(this.listener, (EmailAddressResult)object);
                return;
            }
            // Kind 7 carries an error rather than a result, so the element is cast to Throwable
            // and handed to onResultError.
            case 7: {
                IncodeWelcome.onResultError(this.listener, (Throwable)object);
                return;
            }
            case 6: {
                IncodeWelcome.onGeolocationResult(this.listener, (GeolocationResult)object);
                return;
            }
            case 5: {
                IncodeWelcome.onCaptchaResult(this.listener, (CaptchaResult)object);
                return;
            }
            case 4: {
                IncodeWelcome.onPhoneNumberResult(this.listener, (PhoneNumberResult)object);
                return;
            }
            case 3: {
                IncodeWelcome.onApproveResult(this.listener, (ApproveResult)object);
                return;
            }
            case 2: {
                IncodeWelcome.onUserScoreResult(this.listener, (UserScoreResult)object);
                return;
            }
            case 1: {
                IncodeWelcome.onSignatureFormResult(this.listener, (SignatureFormResult)object);
                return;
            }
            // The empty case 0 falls out of the switch, which makes it the only kind that reaches
            // onFlagResult.
            case 0: 
        }
        IncodeWelcome.onFlagResult(this.listener, (Boolean)object);
    }
}
