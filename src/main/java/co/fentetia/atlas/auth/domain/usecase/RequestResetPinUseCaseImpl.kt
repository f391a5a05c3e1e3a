/*
 * Starts a PIN reset request for a phone number while running a separate recaptcha check alongside
 * it. execute launches the recaptcha verification in the injected coroutine scope, then returns a
 * Single that makes the reset request. The two paths are not linked, so the reset result never
 * waits for or depends on the verification outcome. The verification is timed with the time use
 * case. A pass logs the elapsed milliseconds to analytics and a failure logs the throwable.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCase
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalytics
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

@ContributesBinding(ActivityScope::class)
class RequestResetPinUseCaseImpl @Inject constructor(
    private val coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCase,
    private val phoneFormatter: PhoneNumberFormatterImpl,
    private val verifyRecaptchaUseCase: VerifyRecaptchaUseCase,
    private val otpAmplitudeAnalytics: OtpAmplitudeAnalytics,
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
    private val coroutineScope: CoroutineScope,
) : RequestResetPinUseCase {

    /**
     * The launch runs on every execute call, even if the returned Single is never subscribed.
     * rxSingle is cold, so the reset request runs only on subscription and again on each new
     * subscription.
     */
    override fun execute(sardineKey: String?, phoneNumber: String): Single<ResetPinData> {
        // Verify recaptcha in the background scope.
        coroutineScope.launch {
            // Taken before the call so that the elapsed time covers only the verification, for
            // example start 1000 and end 1350 log 350.
            val verificationStartTime = getCurrentTimeUseCase.getCurrentTimeMillis()
            // runCatching turns any throwable from verification into the failure branch, so
            // nothing escapes into the launched coroutine.
            runCatching {
                verifyRecaptchaUseCase.execute(
                    TalaRecaptchaAction.RESET_PIN,
                    null,
                )
            }.onSuccess {
                otpAmplitudeAnalytics.logRecaptchaVerificationPassed(
                    getCurrentTimeUseCase.getCurrentTimeMillis() - verificationStartTime,
                )
            }.onFailure { throwable ->
                otpAmplitudeAnalytics.logRecaptchaVerificationFailed(throwable)
            }
        }

        // Execute reset pin with sardine key in parallel.
        return rxSingle {
            // sardineKey may be null and is passed on unchanged. The phone number gains a country
            // code from the formatter before it reaches the request.
            coroutineRequestResetPinUseCase.requestResetPin(
                sardineKey,
                phoneFormatter.addCountryCode(phoneNumber),
            )
        }
    }
}
