/*
 * Implements the one-time code screen. initialize stores the OtpInfo, publishes the code length
 * and the target text, and starts a countdown that enables resend when it completes. Pin edits are
 * stored and checked for length. Submitting sends the pin to the repository off the main thread
 * and maps the returned OtpStatus to either an error state or a channelSelection event. Resend
 * either opens channel choice through the navigator or emits the default channel directly.
 */
package co.fentetia.otp.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.createCountDown
import co.fentetia.otpverification.data.OtpVerificationRepository
import co.fentetia.otpverification.presentation.navigation.ResendCodeNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.extensions.exhaustive
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.domain.model.OtpStatus
import co.fentetia.otp.presentation.analytics.EnterOtpAmplitudeAnalytics
import co.fentetia.otp.presentation.analytics.ResendOtpCodeBrazeAnalytics
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EnterOtpViewModelImpl @Inject constructor(
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val otpVerificationRepository: OtpVerificationRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val resendCodeNavigator: ResendCodeNavigator,
    private val analytics: EnterOtpAmplitudeAnalytics,
    private val brazeAnalytics: ResendOtpCodeBrazeAnalytics
) : EnterOtpViewModel() {

    /**
     * Assigned only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var otpInfo: OtpInfo

    /**
     * Stays null until the first onPinChanged, and onSubmitPin ignores a null or empty value.
     */
    private var pinCode: String? = null
    override val navigateBackSignal = NavigationEvent<Unit>()
    override val loadingState = MutableLiveData<Boolean>()
    override val codeLength = MutableLiveData<Int>()
    override val targetText = MutableLiveData<String>()
    override val pinValid = MutableLiveData<Boolean>()
    override val resendEnabled = MutableLiveData<Boolean>()
    override val resendEvents = NavigationEvent<Unit>()
    override val errorState = MutableLiveData<EnterOtpErrorState>()
    override val channelSelection = NavigationEvent<Pair<String, ChannelCode?>>()

    override val countdownSeconds = MutableLiveData<Long>()

    override fun initialize(otpInfo: OtpInfo) {
        this.otpInfo = otpInfo
        codeLength.value = otpInfo.otpCodeLength
        // An email target is shown as it is; any other target is shown as the phone number in
        // local format.
        targetText.value =
            if (otpInfo.target == otpInfo.email) otpInfo.email
            else phoneNumberFormatter.formatForDisplay(otpInfo.phoneNumber, PhoneNumberDisplayFormat.LOCAL_NUMBER_FORMAT)
        // Resend stays disabled until onCountdownDone runs.
        resendEnabled.value = false

        startCountdown()
    }

    private fun startCountdown() {
        // Each tick writes to countdownSeconds. Completion fires resendEvents and then enables
        // resend. The subscription is passed to trackDisposable.
        val subscription =
            createCountDown(60, 1)
                .doOnNext(updateCountdown(countdownSeconds))
                .doOnComplete(onCountdownDone(resendEvents, resendEnabled))
                .subscribe()

        trackDisposable(subscription)
    }

    private fun updateCountdown(countdownSeconds: MutableLiveData<Long>): (Long) -> Unit =
        { seconds ->
            countdownSeconds.value = seconds
        }

    /**
     * The event is sent first, and only then does the resend button become enabled.
     */
    private fun onCountdownDone(
        resendEvents: NavigationEvent<Unit>,
        resendEnabled: MutableLiveData<Boolean>
    ): () -> Unit = {
        resendEvents.call()
        resendEnabled.value = true
    }

    override fun onSubmitPin() {
        // The var property is copied to a local so the null check can smart-cast it to String.
        val pinCode = pinCode
        if (pinCode.isNullOrEmpty()) {
            Logger.log(this, "OTP submit button somehow pressed but with no pin code entered")
            return
        }

        verifyOtp(pinCode)
    }

    private fun verifyOtp(pinCode: String) {
        val verificationUrl = otpInfo.verificationUrl
        // A non-empty verificationUrl selects the URL-based repository call; null or empty falls
        // back to the plain call.
        val verificationRequest = when {
            verificationUrl.isNullOrEmpty() -> {
                otpVerificationRepository.verifyOtp(otpInfo, pinCode)
            }
            else -> {
                otpVerificationRepository.verifyOtpWithUrl(verificationUrl, otpInfo, pinCode)
            }
        }
        // The request runs on the io scheduler and delivers on the main thread, so the LiveData
        // values below are set from the main thread. withLoading drives loadingState while the
        // request is in flight.
        val subscription = verificationRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingState)
            .subscribe(
                commonFailureRxObserver(
                    { result: Success<OtpStatus> -> handleOtpStatus(result.value) },
                    {
                        // Any failure of the request shows the generic error, separate from the
                        // status-based errors below.
                        errorState.value = EnterOtpErrorState.OTP_GENERIC_VERIFICATION_ERROR
                    }
                )
            )
        trackDisposable(subscription)
    }

    /**
     * Maps each status to one outcome; the when is used as an expression through exhaustive, so
     * every OtpStatus must have a branch.
     */
    private fun handleOtpStatus(otpStatus: OtpStatus) {
        when (otpStatus) {
            OtpStatus.VERIFIED -> {
                // Success reuses the channelSelection event with a null channel, the same payload
                // that cancelChannelSelection sends.
                channelSelection.value = Pair(otpInfo.multifactorAuthId, null)
                analytics.logExit(AmplitudeExit.submit())
            }
            OtpStatus.INVALID -> {
                errorState.value = EnterOtpErrorState.INCORRECT_PIN_ERROR
            }

            OtpStatus.FAILED -> {
                errorState.value = EnterOtpErrorState.TOO_MANY_VERIFICATION_PIN_ERROR
            }

            OtpStatus.EXPIRED -> {
                errorState.value = EnterOtpErrorState.OTP_EXPIRED_ERROR
            }

            OtpStatus.COOLDOWN -> {
                errorState.value = EnterOtpErrorState.TOO_MANY_RESEND_ATTEMPT_ERROR
            }
        }.exhaustive
    }

    override fun onResendClicked() {
        brazeAnalytics.logResendEvent()

        // With more than one channel the user picks one through the navigator. With one or none,
        // the default channel is emitted directly.
        if (otpInfo.channelsList.size > 1) {
            resendCodeNavigator.navigateToResendCode(otpInfo, 1)
        } else {
            channelSelection.value = Pair(otpInfo.multifactorAuthId, otpInfo.defaultChannel)
        }
    }

    override fun onNavigateBack() {
        navigateBackSignal.call()
        analytics.logExit(AmplitudeExit.BACK)
    }

    /**
     * Any edit clears the current error. The pin is valid only at exactly the code length; for
     * example, 6 digits with otpCodeLength 6 gives true, and 5 gives false.
     */
    override fun onPinChanged(pinCode: String) {
        this.pinCode = pinCode
        val isValid = pinCode.length == otpInfo.otpCodeLength
        errorState.value = EnterOtpErrorState.NO_ERROR
        pinValid.value = isValid
    }

    override fun cancelChannelSelection() {
        channelSelection.value = Pair(otpInfo.multifactorAuthId, null)
    }

    override fun selectChannel(channelCode: ChannelCode) {
        channelSelection.value = Pair(otpInfo.multifactorAuthId, channelCode)
    }
}
