/*
 * Drives the OTP confirmation step for sign-up, PIN reset and security-question flows, all tied to
 * the phone number read from AuthDataStorage. startWithMode sets the mode, publishes the masked
 * number, evaluates the attempt limit and starts listening for auto-read codes. Sending a code
 * goes through sendOtpForMode, which picks registration, PIN reset or security-answer submission.
 * submitOtp verifies the entered code with AuthFlow and passes the login data to
 * AuthStatesManager. Attempt limits from OtpAttemptsChecker decide whether resend is enabled or a
 * countdown runs. Every outcome reaches the screen through LiveData and the events stream.
 */
package co.fentetia.atlas.auth.fragments.otp

import androidx.lifecycle.MutableLiveData

import co.fentetia.atlas.analytics.AmplitudeActions
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.auth.analytics.OtpAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.OtpBrazeAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.AtlasPlatformNotYetReadyException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidLoginException
import co.fentetia.atlas.auth.data.datasource.exception.validation.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.datasource.exception.validation.SwitchToLegacyIsRequiredException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UserLockedException
import co.fentetia.atlas.auth.domain.model.LoginData
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.authentication.common.timer.createCountDown
import co.fentetia.atlas.authentication.flow.domain.AuthFlow
import co.fentetia.atlas.authentication.storage.AuthDataStorage
import co.fentetia.atlas.core.presentation.errors.ErrorDisplayer
import co.fentetia.atlas.core.presentation.otp.OtpListener
import co.fentetia.atlas.features.notready.AtlasNotReadyLauncher
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.utilities.logger.Logger2
import co.fentetia.extensions.wrapMillisecondsToSeconds
import co.fentetia.extensions.wrapSecondsToMilliseconds
import co.fentetia.extensions.wrapUnitResult
import co.fentetia.platform.android.locale.LocaleManager
import co.fentetia.platform.livedata.SingleLiveEvent
import co.fentetia.switchover.common.domain.models.SignInCredentials
import co.fentetia.switchover.common.prompt.presentation.SwitchoverPromptNavigator
import co.fentetia.utilities.ActionWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Provider

internal class OtpViewModelImpl @Inject constructor(
    authDataStorage: AuthDataStorage,
    private val attemptsChecker: OtpAttemptsChecker,
    private val amplitudeAnalytics: OtpAmplitudeAnalytics,
    private val brazeAnalytics: OtpBrazeAnalytics,
    private val authStatesManager: AuthStatesManager,
    private val phoneFormatter: PhoneNumberFormatter,
    private val otpListener: OtpListener,
    private val authFlow: AuthFlow,
    private val errorsDisplayer: ErrorDisplayer,
    private val localeManager: LocaleManager,
    private val switchoverPromptNavigator: SwitchoverPromptNavigator,
    private val atlasNotReadyFeatureLauncher: Provider<AtlasNotReadyLauncher>
) : OtpViewModel() {

    /**
     * Read once at construction, and the !! throws if storage holds no number, so a number must be
     * stored before this is created. This unformatted value is the key for OtpAttemptsChecker,
     * while requests use formatForRequest.
     */
    private val phoneNumber: String = authDataStorage.loadPhoneNumber()!!
    /**
     * Stays OTP until startWithMode replaces it; sendOtpForMode and currentScreenName both branch
     * on it.
     */
    private var mode = Mode.OTP
    /**
     * The only add shown is the OTP listener subscription in observeReceivedOtp; onStop clears it.
     * Request and countdown streams go to trackDisposable instead.
     */
    private val disposables = CompositeDisposable()

    /**
     * startWithMode triggers this Braze sign-up-start log through run() whatever the mode.
     */
    private val signUpStartLogger = ActionWrapper { brazeAnalytics.logSignUpStarted() }

    /**
     * Set true when a request is subscribed and false in its doFinally, both on the main thread.
     */
    private val loadingData = MutableLiveData<Boolean>()
    override val loading: MutableLiveData<Boolean>
        get() = loadingData

    private val resendEnabledData = MutableLiveData<Boolean>()
    override val resendEnabled: MutableLiveData<Boolean>
        get() = resendEnabledData

    private val countDownData = MutableLiveData<Long>()
    override val countDownSeconds: MutableLiveData<Long>
        get() = countDownData

    private val maskedPhoneNumberData = MutableLiveData<String>()
    override val maskedPhoneNumber: MutableLiveData<String>
        get() = maskedPhoneNumberData

    private val inputValidData = MutableLiveData<Boolean>()
    override val inputValid: MutableLiveData<Boolean>
        get() = inputValidData

    private val receivedOtpData = MutableLiveData<String>()
    override val receivedOtp: MutableLiveData<String>
        get() = receivedOtpData

    /**
     * Kept in its own field so the running resend countdown can be replaced in
     * startResendCountDown or stopped in handleUserLocked.
     */
    private var otpResendCountDownDisposable: Disposable? = null
    private val eventsData = SingleLiveEvent<OtpViewModel.Event>()
    override val events: SingleLiveEvent<OtpViewModel.Event>
        get() = eventsData

    override fun onOtpInputChanged(input: String?) {
        // Any non-null input, even an empty string, marks the input valid; null marks it invalid
        // and also posts Hide_Error.
        inputValidData.value = (input != null)
        if (input == null)
            events.value = OtpViewModel.Event.Hide_Error
    }

    override fun submitOtp(input: String?) {
        // Null or empty input never reaches the server; it only posts Error_Input_Required.
        if (input.isNullOrEmpty()) events.value = OtpViewModel.Event.Error_Input_Required
        else {
            events.value = OtpViewModel.Event.Hide_keyboard
            verifyOtp(input)
        }
    }

    /**
     * Verifies the code for the request-formatted number with callbacks on the main thread.
     * Loading turns on at subscribe, doOnSuccess saves the login data before onVerifySuccess
     * completes the login, and doFinally turns loading off after either outcome.
     */
    private fun verifyOtp(input: String) {
        trackDisposable(
            authFlow.verifyOtp(phoneFormatter.formatForRequest(phoneNumber), input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingData.value = true }
                .doOnSuccess(::onVerifyLoginData)
                .doFinally(::onVerifyFinished)
                .subscribe(::onVerifySuccess, ::onVerifyError)
        )
    }

    private fun doNothingOnRegister() {}

    /**
     * Saves under the request-formatted number, the same form sent in verifyOtp.
     */
    private fun onVerifyLoginData(loginData: LoginData) {
        val phone = phoneFormatter.formatForRequest(phoneNumber)
        authStatesManager.saveLoginData(phone, loginData)
    }

    private fun onVerifyFinished() {
        loadingData.value = false
    }

    /**
     * completeLogin runs only after doOnSuccess has saved the data; the NEXT exit is logged on
     * success and on failure alike.
     */
    private fun onVerifySuccess(loginData: LoginData) {
        authStatesManager.completeLogin(loginData)
        trackNextEvent()
    }

    /**
     * On failure the invalid-attempt count grows and a NEXT exit is logged before the error is
     * mapped.
     */
    private fun onVerifyError(e: Throwable) {
        amplitudeAnalytics.incrementInvalidAttempts()
        trackNextEvent()
        handleLoginError(e)
    }

    private fun handleLoginError(e: Throwable) {
        // Unlike handleError, a rejected or malformed verification response becomes
        // Error_Invalid_code. A locked user also stops the resend countdown, and anything else
        // goes to ErrorDisplayer.
        when (e) {
            is UserLockedException -> handleUserLocked()
            is InvalidLoginException, is BadResponseException -> {
                events.value = OtpViewModel.Event.Error_Invalid_code
            }
            else -> errorsDisplayer.display(e)
        }
    }

    override fun startWithMode(mode: Mode, securityAnswers: Map<Int, String>?) {
        signUpStartLogger.run()
        this.mode = mode
        // A null map keeps any previously stored answers; submitSecurityAnswers does nothing while
        // none are stored.
        if (securityAnswers != null) this.securityAnswers = securityAnswers
        maskedPhoneNumber.value = phoneFormatter.formatForDisplay(phoneNumber)
        countDownSeconds.value = DEFAULT_COUNT_DOWN
        // Evaluated before any send, so resend starts enabled, counting down or blocked according
        // to earlier attempts for this number.
        checkOtpAttemptsState()
        observeReceivedOtp()
        // Only TEMP_PIN sends a code right away; in OTP and OTP_USING_SECURITY_QUESTION a code is
        // sent only when resendOtp is called.
        when (mode) {
            Mode.OTP -> {
            }
            Mode.TEMP_PIN -> {
                // Overrides whatever checkOtpAttemptsState just set; onResetPinFinished
                // re-evaluates the state once the request ends.
                resendEnabled.value = false
                sendOtpForMode()
            }
            Mode.OTP_USING_SECURITY_QUESTION -> {
            }
        }
    }

    private fun sendOtpForMode() {
        // A restricted number gets no request and no event here.
        if (attemptsChecker.isRestricted(phoneNumber)) return
        when (mode) {
            Mode.OTP -> registerUser()
            Mode.TEMP_PIN -> tryResetPin()
            Mode.OTP_USING_SECURITY_QUESTION -> submitSecurityAnswers()
        }
    }

    /**
     * Both PIN-reset modes report under the same analytics screen name.
     */
    private fun currentScreenName() = when (mode) {
        Mode.OTP -> SIGN_UP_CONFIRM_CODE_SCREEN_NAME
        Mode.TEMP_PIN,
        Mode.OTP_USING_SECURITY_QUESTION -> FORGOT_PIN_CONFIRM_CODE
    }

    /**
     * An error is a terminal Rx event and ends this subscription, so auto-fill stops until
     * observeReceivedOtp runs again. The error is only logged in onOtpListenerError.
     */
    private fun observeReceivedOtp() {
        disposables.add(
            otpListener.observeOtp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onOtpReceived, ::onOtpListenerError)
        )
    }

    /**
     * Publishes the code to receivedOtp and flags the attempt as auto-filled for analytics.
     */
    private fun onOtpReceived(otp: String) {
        receivedOtp.value = otp
        amplitudeAnalytics.markAutoFilled()
    }

    private fun trackNextEvent() {
        amplitudeAnalytics.logExit(
            screenName = currentScreenName(),
            event = AmplitudeActions.NEXT
        )
    }

    /**
     * Set only by startWithMode with a non-null map, and wrapped with the current locale string on
     * submit.
     */
    private var securityAnswers: Map<Int, String>? = null
    /**
     * An attempt is recorded as soon as the request is subscribed, whatever the outcome, and
     * success needs no action. doFinally hides loading and the keyboard but does not re-check the
     * attempt state.
     */
    private fun submitSecurityAnswers() {
        securityAnswers?.let {
            val customerAnswers = SecurityAnswers(it, localeManager.currentLocaleAsString)
            trackDisposable(
                authFlow.submitSecurityAnswers(
                    phoneNumber = phoneFormatter.formatForRequest(phoneNumber),
                    customerAnswers = customerAnswers
                ).subscribeOnIo()
                    .observeOnUi()
                    .doOnSubscribe(::onSecurityAnswersAccepted)
                    .doFinally(::hideLoadingAndKeyboard)
                    .subscribe(::doNothingOnSubmit, ::onSecurityAnswersError)
            )
        }
    }

    private fun doNothingOnSubmit() {}

    private fun onSecurityAnswersAccepted(disposable: Disposable) {
        attemptsChecker.recordAttempt(phoneNumber)
        loadingData.value = true
    }

    private fun hideLoadingAndKeyboard() {
        loadingData.value = false
        events.value = OtpViewModel.Event.Hide_keyboard
    }

    private fun onSecurityAnswersError(e: Throwable) {
        handleError(e, phoneNumber)
    }

    private fun tryResetPin() {
        trackDisposable(
            authFlow.tryResetPin(phoneFormatter.formatForRequest(phoneNumber))
                .subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe(::onResetPinStarted)
                .doFinally(::onResetPinFinished)
                .subscribe(::onResetPinResult, ::onResetPinError)
        )
    }

    /**
     * The OTP attempt is recorded only when the server reports OtpSent. A SecurityQuestions result
     * instead passes the data and the unformatted phone number to AuthStatesManager.
     */
    private fun onResetPinResult(resetPinData: ResetPinData) {
        when (resetPinData) {
            is ResetPinData.SecurityQuestions -> {
                authStatesManager.showSecurityQuestions(
                    resetPinData = resetPinData,
                    phoneNumber = phoneNumber
                )
            }
            is ResetPinData.OtpSent -> {
                attemptsChecker.recordAttempt(phoneNumber)
            }
        }
    }

    private fun onResetPinError(e: Throwable) {
        handleError(e, phoneNumber)
    }

    private fun onResetPinStarted(disposable: Disposable) {
        loadingData.value = true
    }

    /**
     * Runs after success or error, so the resend state reflects any attempt just recorded.
     */
    private fun onResetPinFinished() {
        loadingData.value = false
        checkOtpAttemptsState()
    }

    private fun registerUser() {
        trackDisposable(
            authFlow.registerUser(
                phoneNumber = phoneFormatter.formatForRequest(phoneNumber)
            ).subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe(::onRegisterSuccess)
                .doFinally(::onRegisterFinished)
                .subscribe(::doNothingOnRegister, ::handleRegisterError)
        )
    }

    /**
     * Runs on subscribe, not on success: the attempt is counted and loading is shown before the
     * server answers.
     */
    private fun onRegisterSuccess(disposable: Disposable) {
        attemptsChecker.recordAttempt(phoneNumber)
        loadingData.value = true
    }

    private fun onRegisterFinished() {
        loadingData.value = false
        // Re-evaluating after the request lets a newly recorded attempt start a timeout or block
        // further sends.
        checkOtpAttemptsState()
    }

    private fun handleRegisterError(e: Throwable) {
        handleError(e, phoneNumber)
    }

    /**
     * Shared by the three send paths. Credentials are built from the formatter's country code and
     * the unformatted number, and are used only for the switchover prompt or the not-ready screen.
     * The parameter shadows the phoneNumber field.
     */
    private fun handleError(e: Throwable, phoneNumber: String) {
        var phone = PhoneNumber.create(phoneFormatter.countryCode(), phoneNumber)
        val credentials = SignInCredentials(phone)
        when (e) {
            is UserLockedException -> handleUserLocked()
            is RequestOtpLimitExceededException -> {
                events.value = OtpViewModel.Event.Otp_Attempts_Limit_Exceeded
            }
            is SwitchToLegacyIsRequiredException -> navigateToSwitchoverPrompt(credentials)
            is AtlasPlatformNotYetReadyException -> {
                // The launcher is only resolved from the Provider here, when this error occurs.
                atlasNotReadyFeatureLauncher.get().launch(credentials)
            }
            else -> errorsDisplayer.display(e)
        }
    }

    /**
     * The keyboard is hidden before leaving for the switchover prompt.
     */
    private fun navigateToSwitchoverPrompt(credentials: SignInCredentials) {
        events.value = OtpViewModel.Event.Hide_keyboard
        switchoverPromptNavigator.navigateToPrompt(credentials)
    }

    /**
     * Disposing the countdown first keeps onCountDownFinished from re-enabling resend for a locked
     * user.
     */
    private fun handleUserLocked() {
        otpResendCountDownDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        events.value = OtpViewModel.Event.Error_User_Locked
    }

    private fun onOtpListenerError(e: Throwable) {
        Logger2.d(this, e, e.message)
    }

    /**
     * Goes through the same restriction check and mode switch as the initial send, then logs
     * GET_OTP_AGAIN even when the check skipped the request.
     */
    override fun resendOtp() {
        sendOtpForMode()
        amplitudeAnalytics.logExit(
            screenName = currentScreenName(),
            event = AmplitudeActions.GET_OTP_AGAIN
        )
    }

    /**
     * ALLOWED enables resend, ON_TIMEOUT defers to the remaining timeout, and BLOCKED posts
     * Otp_Attempts_Limit_Exceeded without touching resendEnabled. Calling wrapUnitResult makes the
     * when an expression, so the compiler requires a branch for every OtpState.
     */
    private fun checkOtpAttemptsState() {
        when (attemptsChecker.getOtpState(phoneNumber)) {
            OtpAttemptsChecker.OtpState.ALLOWED -> {
                resendEnabledData.value = true
            }
            OtpAttemptsChecker.OtpState.ON_TIMEOUT -> updateResendTimer()
            OtpAttemptsChecker.OtpState.BLOCKED -> {
                events.value = OtpViewModel.Event.Otp_Attempts_Limit_Exceeded
            }
        }.wrapUnitResult()
    }

    /**
     * A remaining timeout of 0 ms enables resend at once with no timer, while any positive value
     * disables it and starts the countdown.
     */
    private fun updateResendTimer() {
        val remainingTimeoutMs = attemptsChecker.getRemainingTimeout(phoneNumber)
        if (remainingTimeoutMs > 0) {
            resendEnabledData.value = false
            startResendCountDown(remainingTimeoutMs)
        } else {
            resendEnabledData.value = true
        }
    }

    private fun startResendCountDown(remainingWaitTime: Long) {
        // Disposing the previous timer first keeps a single countdown writing countDownSeconds;
        // the milliseconds are converted with wrapMillisecondsToSeconds.
        otpResendCountDownDisposable?.dispose()
        otpResendCountDownDisposable =
            createCountDown(remainingWaitTime.wrapMillisecondsToSeconds(), 1L)
                .doOnNext(::onCountDownTick)
                .doOnComplete(::onCountDownFinished)
                .subscribe()
        // Handed to trackDisposable like the request streams.
        otpResendCountDownDisposable?.let { trackDisposable(it) }
    }

    private fun onCountDownTick(tickSeconds: Long) {
        // Each tick value passes through wrapSecondsToMilliseconds before it is published.
        countDownData.value = tickSeconds.wrapSecondsToMilliseconds()
    }

    private fun onCountDownFinished() {
        // Runs when the countdown completes; disposal in handleUserLocked or a restart skips it.
        resendEnabledData.value = true
    }

    override fun changeMobileNumber() {
        authStatesManager.changePhoneNumber()
        amplitudeAnalytics.logExit(
            screenName = currentScreenName(),
            event = AmplitudeActions.CHANGE_MOBILE_NUMBER
        )
    }

    override fun onNavigateBack() =
        amplitudeAnalytics.logExit(
            screenName = currentScreenName(),
            event = AmplitudeActions.BACK
        )

    /**
     * clear, unlike dispose, leaves the CompositeDisposable usable, so a later startWithMode can
     * add a new OTP listener subscription.
     */
    override fun onStop() = disposables.clear()

    companion object {
        // Initial value published to countDownSeconds by startWithMode, before any countdown tick
        // overwrites it.
        private const val DEFAULT_COUNT_DOWN: Long = 65000L
        // Analytics screen names chosen by currentScreenName.
        private const val FORGOT_PIN_CONFIRM_CODE: String = "Forgot PIN: Confirm Code"
        private const val SIGN_UP_CONFIRM_CODE_SCREEN_NAME: String = "Sign-Up: Confirm Code"
    }
}
