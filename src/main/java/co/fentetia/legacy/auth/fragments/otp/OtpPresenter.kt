/*
 * Drives the OTP screen. initialize shows the formatted phone, sets a starting countdown and maps
 * OtpAttemptsChecker's state for this number to the resend controls. It then either requests a
 * code at once (TEMP_PIN) or waits for codes from OtpListener (OTP). A submitted non-empty code
 * goes to authDataSource.verifyOtp: success advances authStatesManager, and failures are routed by
 * exception type in handleError. Resends go through requestOtp, which sends nothing unless the
 * checker reports ALLOWED, and every Rx subscription is kept in disposables, which onStop acts on.
 */
package co.fentetia.legacy.auth.fragments.otp

import androidx.annotation.CallSuper
import co.fentetia.time.TimeUtils
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.rx.RxTimers
import co.fentetia.legacy.auth.data.datasource.exception.validation.InvalidOtpException
import co.fentetia.atlas.auth.exception.AuthModuleException
import co.fentetia.legacy.auth.utils.OtpAttemptsChecker
import co.fentetia.legacy.auth.utils.OtpAttemptsChecker.OtpState
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.android.core.simtools.OtpListener
import co.fentetia.legacy.utilities.Utility
import co.fentetia.mvp.view.rx.RxUtils
import co.fentetia.utilities.ResettableLazy
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import m.b.f0.b

/**
 * Provides communication between the OTP View and OTP data.
 */
class OtpPresenter @Inject constructor(
    private val authDataSource: AuthDataSource,
    authDataStorage: AuthDataStorage,
    private val otpAttemptsChecker: OtpAttemptsChecker,
    private val analytics: OtpContract.Analytics,
    private val authStatesManager: AuthStatesManager,
    private val phoneFormatter: PhoneFormatter,
    private val otpListener: OtpListener,
    private val brazeAnalytics: OtpBrazeAnalytics
) : OtpPresenterContract {

    override lateinit var view: OtpViewContract
    private val disposables = b()
    /**
     * Read once when the presenter is built, so a number changed in storage later is not seen by
     * any request made here.
     */
    private val shortPhoneNumber = authDataStorage.phoneNumber().shortPhoneNumber
    private val logSignUpStartToBraze = ResettableLazy { brazeAnalytics.logSignUpStart() }

    override fun initialize(view: OtpViewContract, mode: OtpContract.Mode) {
        // Runs super.onStart(view) before anything else; every later line goes through the
        // lateinit view property, which throws if it is read before being assigned.
        super.onStart(view)
        logSignUpStartToBraze.run()
        view.showPhoneSubtitle(getFormattedPhone())
        // This fixed value is shown first; when the checker reports ON_TIMEOUT with wait left,
        // startResendCountdown replaces it on each tick.
        view.updateCountdown(65000L)
        refreshOtpState()

        // TEMP_PIN sends a request right away, but requestOtp still returns silently unless
        // attempts are ALLOWED; OTP mode only listens and never requests by itself.
        when (mode) {
            OtpContract.Mode.TEMP_PIN -> requestOtp()
            OtpContract.Mode.OTP -> observeOtpSms()
        }
    }

    @CallSuper
    override fun onStart(view: OtpViewContract) {
        super.onStart(view)
    }

    override fun onWrongPhoneExit(exitEvent: OtpContract.Analytics.CurrentEvent) {
        analytics.trackExit(OtpContract.Analytics.Exit.WRONG_PHONE, exitEvent)
        authStatesManager.onChangePhoneNumber()
    }

    override fun onResendRequested() {
        requestOtp()
    }

    private fun refreshOtpState() {
        when (otpAttemptsChecker.checkState(shortPhoneNumber)) {
            OtpState.ALLOWED -> view.setResendVisible(true)
            OtpState.ON_TIMEOUT -> updateResendState()
            OtpState.BLOCKED -> view.showResendFailed()
        }
    }

    /**
     * Any non-null text, even an empty string, enables submit; onSubmitOtp is what rejects the
     * empty case.
     */
    override fun onOtpInputChanged(s: String?) {
        view.hideError()
        view.setSubmitEnabled(s != null)
    }

    override fun onStop() = disposables.e()

    override fun onSubmitOtp(
        s: String?,
        exitEvent: OtpContract.Analytics.CurrentEvent
    ) {
        // Submit stays disabled after this unless the generic-error branch of handleError or a
        // later input change turns it back on.
        view.setSubmitEnabled(false)

        if (s.isNullOrEmpty()) {
            view.showCodeError()
        } else {
            view.hideKeyboard()
            verifyOtp(s, exitEvent)
        }
    }

    private fun verifyOtp(
        s: String,
        exitEvent: OtpContract.Analytics.CurrentEvent
    ) {

        val request = authDataSource.verifyOtp(shortPhoneNumber, s)
            .L(m.b.m0.a.c())
            .B(AndroidSchedulers.mainThread())

        // Both the success and the error path call logExit, so the exit is tracked as NEXT even
        // when verification fails.
        disposables.c(RxUtils.withProgress(request, view).J({
            analytics.trackOtpVerification(true)
            logExit(exitEvent)
            authStatesManager.onOtpVerified()
            brazeAnalytics.logMobileNumberVerified()
        }, { e ->
            logExit(exitEvent)
            handleError(e)
        }))
    }

    /**
     * Errors other than a wrong code or a network failure are logged and shown as the generic send
     * error.
     */
    private fun handleError(e: Throwable) = when (e) {
        is InvalidOtpException -> {
            // Only wrong codes raise this counter; network and other errors leave it unchanged.
            analytics.invalidOtpAttempts = analytics.invalidOtpAttempts + 1
            analytics.trackOtpVerification(false)
            view.resetCodeEntry()
            // The field is cleared and submit stays off until the user types again, which calls
            // onOtpInputChanged.
            showInvalidOtpError(e)
        }
        is NetworkErrorException -> {
            // Unlike the generic branch, submit is not re-enabled here; the user leaves for the
            // network error screen instead.
            view.openNetworkErrorScreen()
            Logger.logError(this, e)
        }
        else -> {
            Logger.logError(this, e)
            view.showSendError()
            view.setSubmitEnabled(true)
        }
    }

    /**
     * A received code only fills the field and never submits; a blank code such as "  " leaves
     * submit disabled.
     */
    private fun observeOtpSms() {
        disposables.c(otpListener.observeOtp()
            .a0(m.b.m0.a.c())
            .N(AndroidSchedulers.mainThread())
            .W({ s ->
                view.setCode(s)
                view.hideError()
                view.setSubmitEnabled(!s.isBlank())
            }, {
                // Listener errors are only logged, and the user sees no message.
                Logger.logError(this, it)
            }))
    }

    private fun logExit(event: OtpContract.Analytics.CurrentEvent) {
        analytics.trackExit(OtpContract.Analytics.Exit.NEXT, event)
    }

    private fun getFormattedPhone() =
        Utility.removeSpecialChars(phoneFormatter.applyCountrySpecificRules(shortPhoneNumber))

    private fun showInvalidOtpError(e: InvalidOtpException) =
        e.message?.let { view.showErrorMessage(it) } ?: view.showSendError()

    private fun requestOtp() {
        // ON_TIMEOUT and BLOCKED both return here without any feedback; the visible resend state
        // comes from refreshOtpState alone.
        if (otpAttemptsChecker.checkState(shortPhoneNumber) != OtpState.ALLOWED) return

        val request = authDataSource.requestOtp(shortPhoneNumber)
            .L(m.b.m0.a.c())
            .B(AndroidSchedulers.mainThread())

        disposables.c(RxUtils.withProgress(request, view)
            .n { otpAttemptsChecker.recordAttempt(shortPhoneNumber) }
            .j { refreshOtpState() }
            .J({ response ->
                val data = response.data
                // A response that arrives without error can still report that no code was sent;
                // that case is logged as an AuthModuleException and shown as a toast of
                // displayMsg, while errors go to handleError.
                if (!data.isOtpSent) {
                    Logger.logError(
                        this,
                        AuthModuleException("Description: Error requesting OTP OtpFragment Message: ${data.displayMsg}")
                    )
                    view.showToast(data.displayMsg)
                }
            }, { handleError(it) }))
    }

    private fun updateResendState() {
        // For example, 12000 ms left hides resend and starts a countdown, while 0 or less shows
        // resend at once.
        val remainingWait = otpAttemptsChecker.remainingWait(shortPhoneNumber)
        if (remainingWait > 0) {
            view.setResendVisible(false)
            startResendCountdown(remainingWait)
        } else {
            view.setResendVisible(true)
        }
    }

    private fun startResendCountdown(remainingTimeMsc: Long) {
        // The wait is converted to seconds for a countdown with step 1. Each tick is converted
        // back to milliseconds for the view, so 30000 ms becomes 30 ticks, and the second lambda
        // makes resend visible again.
        val disposable = RxTimers.countdown(TimeUtils.millisToSeconds(remainingTimeMsc), 1L)
            .p { view.updateCountdown(TimeUtils.secondsToMillis(it)) }
            .k { view.setResendVisible(true) }
            .U()

        disposables.c(disposable)
    }
}
