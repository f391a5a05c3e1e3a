/*
 * Drives automatic OTP verification: it checks that the phone number has attempts left, requests
 * an OTP, then listens for incoming codes and verifies each one until success, error or timeout.
 * Every Rx subscription goes into one CompositeDisposable, which onStop and a successful
 * verification clear, cancelling the request, the listener and the countdown together. Most
 * failures end in exitWithFailure, which reports FAIL analytics and hands control to
 * AuthStatesManager. Network errors are the exception: they stay on screen so the user can retry.
 * Network work runs on the io scheduler and view updates run on the main thread.
 */
package co.fentetia.legacy.auth.autoverification

import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import authstorage.AuthDataStorage
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.createCountDown
import co.fentetia.legacy.auth.autoverification.AutoVerifyOtpContract.Analytics.OtpAutoConfirmExit
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.legacy.auth.data.datasource.exception.validation.InvalidOtpException
import co.fentetia.legacy.auth.data.datasource.exception.validation.UndeliveredOtpException
import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.legacy.auth.utils.OtpAttemptsChecker
import co.fentetia.legacy.simtools.OtpListenerImpl
import co.fentetia.atlas.android.core.simtools.TelephonyTools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import co.fentetia.utilities.TimeFormatter
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class AutoVerifyOtpPresenter @Inject constructor(
    private val authDataSource: AuthDataSource,
    private val authDataStorage: AuthDataStorage,
    private val otpAttemptsChecker: OtpAttemptsChecker,
    private val analytics: AutoVerifyOtpContract.Analytics,
    private val authStatesManager: AuthStatesManager,
    private val otpListener: OtpListenerImpl,
    private val telephonyTools: TelephonyTools,
    private val autoVerificationConfig: AutoVerificationConfig,
) : AutoVerifyOtpContract.Presenter {
    override lateinit var view: AutoVerifyOtpContract.View

    private val disposables = CompositeDisposable()

    override fun onStart(view: AutoVerifyOtpContract.View) {
        super.onStart(view)

        val phoneNumber = authDataStorage.phoneNumber
        val phoneNumberString = phoneNumber.shortPhoneNumber

        // Any state other than ALLOWED ends the flow before an OTP is requested, so no attempt is
        // registered.
        if (otpAttemptsChecker.getOtpState(phoneNumberString) != OtpAttemptsChecker.OtpState.ALLOWED) {
            exitWithFailure("Amount of otp attempts exceeded")
            return
        }

        authDataSource
            .requestOtp(phoneNumberString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showOtpVerifying()
                telephonyTools.startListening()

                otpAttemptsChecker.registerAttempt(phoneNumberString)
            }
            .subscribe(
                { waitForOtpVerification(phoneNumber) },
                { handleOtpError(it) },
            )
            .let { trackDisposable(it) }
    }

    /**
     * The timeout fires when retryTime seconds pass with no OTP from the listener, either before
     * the first code or between codes. For example, with 60 seconds and no SMS, a TimeoutException
     * reaches handleOtpError and exits as an undelivered code. Each received code is checked by
     * verifyOtp, and a rejected code or failed call ends the stream through the same handler.
     */
    private fun waitForOtpVerification(phoneNumber: PhoneNumber) {
        val retryTime = autoVerificationConfig.timeoutSeconds()

        otpListener
            .otpStream
            .subscribeOn(Schedulers.io())
            .timeout(retryTime, TimeUnit.SECONDS)
            .flatMapSingle { otp ->
                authDataSource
                    .verifyOtp(
                        phoneNumber.shortPhoneNumber,
                        otp,
                    )
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showCountdownOtpVerifyingTimeout(retryTime) }
            .subscribe(
                {
                    onVerificationSuccess()
                    // Clearing after success disposes the OTP stream and the countdown, so a late
                    // timeout or a second code cannot trigger a failure afterwards.
                    disposables.clear()
                },
                { handleOtpError(it) },
            )
            .let { trackDisposable(it) }
    }

    private fun handleOtpError(error: Throwable) {
        // TimeoutException gets the same message as an undelivered code. Only
        // InvalidResponseException and unrecognized errors are logged before exiting.
        when (error) {
            is InvalidOtpException -> exitWithFailure("Invalid OTP code received")
            is UndeliveredOtpException -> exitWithFailure("User didn't receive OTP code")
            is NetworkErrorException -> handleNetworkError()
            is InvalidResponseException -> reportUnexpectedError(error, "Backend: Unexpected error")
            is TimeoutException -> exitWithFailure("User didn't receive OTP code")
            else -> reportUnexpectedError(error, "Frontend: Unexpected error")
        }
    }

    /**
     * Unlike the other errors, this path does not call onAutoVerificationFailed. The flow waits on
     * the network error view, where onRetryClicked hands off to AuthStatesManager.
     */
    private fun handleNetworkError() {
        analytics.trackExit(OtpAutoConfirmExit.FAIL, "Network error")
        view.showNetworkError()
    }

    private fun onVerificationSuccess() {
        analytics.trackExit(OtpAutoConfirmExit.SUCCESS)
        view.showVerificationSuccess()
    }

    override fun onRetryClicked() {
        authStatesManager.onRetry()
    }

    override fun onNavigateBack() {
        analytics.trackExit(OtpAutoConfirmExit.BACK)
        authStatesManager.onBack()
    }

    /**
     * clear() disposes all tracked work but leaves the composite usable, so a later onStart can
     * add new subscriptions.
     */
    override fun onStop() {
        disposables.clear()
    }

    /**
     * The countdown uses the same retryTime as the listener timeout. It is tracked so that it
     * stops whenever the disposables are cleared.
     */
    private fun showCountdownOtpVerifyingTimeout(retryTime: Long) {
        createCountDown(retryTime, 1L)
            .doOnNext { view.showCountdown(TimeFormatter.formatSeconds(it)) }
            .subscribe()
            .let { trackDisposable(it) }
    }

    private fun reportUnexpectedError(error: Throwable, message: String) {
        Logger.error(this, error, message)
        exitWithFailure(message)
    }

    private fun exitWithFailure(message: String) {
        analytics.trackExit(OtpAutoConfirmExit.FAIL, message)
        authStatesManager.onAutoVerificationFailed()
    }

    /**
     * Every subscription is added here, so a single clear() stops all of them.
     */
    private fun trackDisposable(disposable: Disposable) = disposables.add(disposable)
}
