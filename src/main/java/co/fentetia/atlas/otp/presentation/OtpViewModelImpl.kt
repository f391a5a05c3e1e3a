package co.fentetia.atlas.otp.presentation

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.session.Utils
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage.OtpAttemptsStorageMode
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl
import co.fentetia.atlas.android.core.simtools.OtpListener
import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalytics
import co.fentetia.atlas.otp.analytics.OtpBrazeAnalytics
import co.fentetia.atlas.otp.analytics.OtpBrazeAnalyticsImpl
import co.fentetia.atlas.otp.domain.OtpUseCase
import co.fentetia.atlas.otp.domain.SimAvailabilityChecker
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl
import co.fentetia.atlas.otp.presentation.model.OtpUiState
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.common.core.domain.exceptions.LpsSynchronizationException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.navigation.SendNavigation
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The OTP screen's view model, shared by sign-up, new device, PIN reset and cash-out: the mode's
 * [OtpUseCase] sends and checks the code; this keeps the screen's state. The fragment reads the
 * states under their declared names: [loadingState] enables the continue button, [attemptsState]
 * shows the progress indicator, [errorState] shows the resend button, [confirmState] counts down
 * to the next resend, [timerState] is the number shown and [otpFieldState] a code read from SMS.
 */
class OtpViewModelImpl(
    private val attemptsChecker: OtpAttemptsChecker,
    private val brazeAnalytics: OtpBrazeAnalytics,
    private val phoneNumberFormatter: PhoneNumberFormatterImpl,
    private val otpListener: OtpListener,
    private val otpUseCase: OtpUseCase,
    private val simAvailabilityChecker: SimAvailabilityChecker,
    private val telephonyTools: TelephonyTools,
    private val otpSupportUiStateMapper: OtpSupportUiStateMapperImpl,
    private val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    val otpAmplitudeAnalytics: OtpAmplitudeAnalytics,
    private val navigation: SendNavigation,
    private val submitSardineDataUseCase: SubmitSardineDataUseCase,
    private val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
) : OtpViewModel() {

    var phoneNumber: String = ""
        private set
    var otpMode: OtpMode = OtpMode.SIGN_UP
        private set
    private var securityAnswers: Bundle? = null

    override val loadingState = MutableLiveData(true)
    override val errorState = MutableLiveData(false)
    override val singleEvent = SingleLiveEvent<Event>()
    override val uiEvents = SingleLiveEvent<Long>()
    override val otpFieldState = MutableLiveData<String>()
    override val resendState = SingleLiveEvent<Long>()
    override val timerState = MutableLiveData<String>()
    override val attemptsState = MutableLiveData(false)
    override val confirmState = MutableLiveData<Long>()
    override val uiState: StateFlow<OtpUiState> = MutableStateFlow(otpSupportUiStateMapper.map())

    private var countDown: Job? = null
    private var receivedOtp: Disposable? = null

    override fun initialize(phoneNumber: String, mode: OtpMode, securityAnswers: Bundle?) {
        this.phoneNumber = phoneNumber
        this.otpMode = mode
        this.securityAnswers = securityAnswers
        timerState.value = phoneNumberFormatter.parseAndFormat(phoneNumber)
        otpAmplitudeAnalytics.logOtpScreenViewed(mode)
        confirmState.value = RESEND_COOLDOWN_MS
        checkOtpAttemptsState()
        // A code read from an SMS fills the field; the user still confirms it.
        receivedOtp?.dispose()
        receivedOtp = otpListener.observeOtp().subscribe({ otpFieldState.postValue(it) }, {})
    }

    /** Submits the code typed (the fragment's continue and keyboard Done). */
    override fun onPhoneNumberChanged(phoneNumber: String) {
        val code = phoneNumber
        if (code.isEmpty()) {
            singleEvent.value = Event.ErrorInputRequired
            return
        }
        singleEvent.value = Event.HideKeyboard
        otpAmplitudeAnalytics.logOnNextButtonClicked(otpMode, this.phoneNumber)
        runRequest(onError = { otpAmplitudeAnalytics.logOtpVerificationFailed(it, otpMode, this.phoneNumber) }) {
            otpUseCase.verifyOtp(securityAnswers, otpMode, this.phoneNumber, code).await()
            otpAmplitudeAnalytics.logOtpVerificationPassed(otpMode, this.phoneNumber)
            if (otpMode == OtpMode.CASH_OUT || otpMode == OtpMode.CASH_OUT_TIAB) {
                singleEvent.value = Event.NavigateToCashoutProcessedScreen
            }
        }
    }

    /** The continue button confirms through [onPhoneNumberChanged], which takes the code typed. */
    override fun onConfirmClicked() = Unit

    /** Sends a new code (the fragment's resend button). */
    override fun onResendClicked() {
        otpAmplitudeAnalytics.logOnResendButtonInteraction(otpMode)
        (brazeAnalytics as OtpBrazeAnalyticsImpl).run {
            logEventProperty(RESEND_EVENT, "Carrier", telephonyTools.getCarrierNames().joinToString())
            logEvent(RESEND_EVENT)
        }
        errorState.value = false
        var sardineLatency: Long? = null
        runRequest(onError = { otpAmplitudeAnalytics.logOnOtpRequestFailed(it, otpMode, sardineLatency) }) {
            val sardineKey = Utils.updateSardineKey(getAndUpdateSardineKeyUseCase)
            sardineLatency = submitSardineDataUseCase.execute(SardineTimeoutProperty.SardineSubmitTimeoutMillis)
            otpUseCase.requestOtp(securityAnswers, otpMode, phoneNumber, sardineKey).await()
            attemptsStorageMode()?.let { (attemptsChecker as OtpAttemptsCheckerImpl).recordAttempt(phoneNumber, it) }
            singleEvent.value = Event.ClearOtpField
            checkOtpAttemptsState()
        }
    }

    /** A full code was typed: the last error no longer applies. */
    override fun onErrorDismissed(error: String) {
        singleEvent.value = Event.HideError
    }

    override fun onWrongPhoneNumberClicked() {
        otpAmplitudeAnalytics.logOnWrongPhoneClicked(otpMode)
        runRequest { otpUseCase.prepare(securityAnswers).await() }
    }

    override fun onHelpClicked(url: String) {
        otpAmplitudeAnalytics.logOnNeedHelpClicked(otpMode)
        singleEvent.value = Event.NavigateToOtpHelpPage(url)
    }

    override fun onBackPressed() {
        otpAmplitudeAnalytics.logOnNavigateBackClicked(otpMode)
        singleEvent.value = Event.ShowExitConfirmationDialog
    }

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.ExitConfirmationLeave -> otpUseCase.cancel()
            UiEvent.ExitConfirmationStay -> Unit
        }
    }

    override fun onNoSimPopupDismissed() = Unit

    /** The fragment calls this when it stops: codes read from SMS are no longer listened for. */
    override fun onResume() {
        receivedOtp?.dispose()
        receivedOtp = null
    }

    override fun onCleared() {
        receivedOtp?.dispose()
        super.onCleared()
    }

    /**
     * Runs [request] with the progress shown and the continue button off, and turns its failure
     * into the screen's error event.
     */
    private fun runRequest(onError: (Throwable) -> Unit = {}, request: suspend () -> Unit): Job =
        viewModelScope.launch {
            loadingState.value = false
            attemptsState.value = true
            try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
                handleError(e)
            } finally {
                attemptsState.value = false
                loadingState.value = true
            }
        }

    private suspend fun handleError(error: Throwable) {
        singleEvent.value = when (error) {
            is InvalidCredentialsException -> Event.ErrorInvalidCode
            is UserLockedException -> Event.ErrorUserLocked.also { stopCountDown() }
            is UserBlockedException -> Event.ErrorUserBlocked(error.message)
            is RequestOtpLimitExceededException -> Event.OtpAttemptsLimitExceeded
            is OtpTimeoutException -> {
                resendState.value = error.remainingTime
                return
            }
            is LpsSynchronizationException -> if (error.isUpgradeRequired) {
                Event.LaunchLpsUpgradeRequiredScreen
            } else {
                uiEvents.value = error.userId
                return
            }
            is SardineSessionKeyExpiredException -> {
                handleSessionKeyExpiryUseCase.execute()
                Event.ShowError(error)
            }
            else -> Event.HideKeyboardShowError(error)
        }
    }

    /**
     * ALLOWED shows the resend button, ON_TIMEOUT counts down the rest of the cooldown first, and
     * BLOCKED reports the limit. Modes whose attempts are not kept here may always resend.
     */
    private fun checkOtpAttemptsState() {
        val mode = attemptsStorageMode() ?: run {
            errorState.value = true
            return
        }
        val checker = attemptsChecker as OtpAttemptsCheckerImpl
        when (checker.getOtpState(phoneNumber, mode)) {
            OtpAttemptsChecker.OtpState.ALLOWED -> errorState.value = true
            OtpAttemptsChecker.OtpState.ON_TIMEOUT -> startCountDown(checker.getRemainingCooldown(phoneNumber, mode))
            OtpAttemptsChecker.OtpState.BLOCKED -> {
                errorState.value = false
                singleEvent.value = Event.OtpAttemptsLimitExceeded
            }
        }
    }

    private fun startCountDown(remainingMs: Long) {
        stopCountDown()
        errorState.value = false
        countDown = viewModelScope.launch {
            var left = remainingMs
            while (left > 0) {
                confirmState.value = left
                delay(minOf(left, TICK_MS))
                left -= TICK_MS
            }
            errorState.value = true
        }
    }

    private fun stopCountDown() {
        countDown?.cancel()
        countDown = null
    }

    /** The attempts record that the OTP sent in this mode counts against, or null for modes whose use case keeps its own. */
    private fun attemptsStorageMode(): OtpAttemptsStorageMode? = when (otpMode) {
        OtpMode.SIGN_UP -> OtpAttemptsStorageMode.SIGN_UP
        OtpMode.NEW_DEVICE -> OtpAttemptsStorageMode.NEW_DEVICE
        OtpMode.RESET_PIN, OtpMode.RESET_PIN_WITH_SECURITY_ANSWERS -> OtpAttemptsStorageMode.RESET_PIN
        else -> null
    }

    private companion object {
        const val RESEND_COOLDOWN_MS = 65_000L
        const val TICK_MS = 1_000L
        const val RESEND_EVENT = "Click: OTP Resend"
    }
}
