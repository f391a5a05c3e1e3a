/*
 * Drives the OTP step that signs a loan contract: it requests a code, waits for one to be captured
 * automatically, verifies what the user enters and reports results to the view through LiveData
 * and event channels. start must run first, because it sets the lateinit phone number and state
 * listener that every later call reads. Resend and cooldown state comes from
 * ContractOtpAttemptsChecker, keyed by phone number, while the two counters here only feed the
 * sign-result analytics. Network errors pass through one handler that either sends the user home,
 * shows an error state or offers a retry.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import exits.AmplitudeExit2
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.auth.data.datasource.createCountDown
import co.fentetia.atlas.loancontract.analytics.LoanContractOtpSignAnalytics
import co.fentetia.atlas.loancontract.contract.ContractOtpAttemptsChecker
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.GenericRailsException
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.InvalidOtpException
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.OtpRequestLimitExceededException
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.OtpTriggerIntervalException
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.UserLockedException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceImeiStorage
import co.fentetia.support.navigator.HelpCenterNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import co.fentetia.atlas.android.core.simtools.OtpListener
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoanContractVerifyViewModelImpl @Inject constructor(
    private val railsInteractor: RailsInteractor,
    private val authDataStorage: AuthDataStorage,
    private val otpAttemptsChecker: ContractOtpAttemptsChecker,
    private val otpListener: OtpListener,
    private val authConfig: AuthConfig,
    private val phoneFormatter: PhoneFormatter,
    private val errorNavigator: ActionableErrorNavigator,
    private val deviceImeiStorage: DeviceImeiStorage,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val analytics: LoanContractOtpSignAnalytics
) : LoanContractVerifyViewModel() {

    /**
     * Counts resend taps and failed verifications; nothing here reads them except the analytics
     * calls.
     */
    private var resendCount = 0
    private var verifyAttemptCount = 0

    private lateinit var phoneNumber: String
    private lateinit var loanContractStateListener: LoanContractStateListener

    override val otpRequestAllowed = MutableLiveData<Boolean>()
    override val lastAttemptWarning: EventChannel<Boolean> = EventChannel()
    override val lowAttemptsWarning: EventChannel<Boolean> = EventChannel()
    override val resendCountdown: MutableLiveData<Long> = MutableLiveData()
    override val remainingAttempts = MutableLiveData<Int>()
    override val otpCodeValid = MutableLiveData<Boolean>()
    override val autoOtpCode = MutableLiveData<String>()
    override val maskedPhoneNumber = MutableLiveData<String>()
    override val isLoading = MutableLiveData<Boolean>()
    override val maxAttemptsExhausted:
        EventChannel<Boolean> = EventChannel()

    override val maxAttemptsEvent: EventChannel<Unit> = EventChannel()
    override val hasAttemptsLeft = EventChannel<Boolean>()
    override val viewState:
        EventChannel<LoanContractVerifyViewModel.ViewState> =
        EventChannel()

    /**
     * A positive remaining cooldown disables requests and starts a countdown that re-enables them;
     * zero or less allows requests at once.
     */
    private fun checkOtpCooldown() {
        val remainingTime =
            otpAttemptsChecker.getRemainingCooldown(
                phoneNumber,
                OtpAttemptsStorage.OtpAttemptsStorageMode.LOAN_CONTRACT
            )

        if (remainingTime > 0) {
            otpRequestAllowed.value = false
            startResendCountdown(remainingTime)
        } else {
            otpRequestAllowed.value = true
        }
    }

    /**
     * The callback is only used in the fallback branch, as the retry action offered by the error
     * navigator. Limit and lock errors leave this screen through the listener rather than showing
     * an error.
     */
    private fun handleOtpException(
        throwable: Throwable,
        callback: () -> Unit
    ) {
        when (throwable) {
            is OtpRequestLimitExceededException,
            is UserLockedException -> {
                loanContractStateListener.onHomeRequested()
            }
            is GenericRailsException, is InvalidResponseException,
            is OtpTriggerIntervalException -> {
                viewState.value =
                    LoanContractVerifyViewModel.ViewState.GenericError
            }
            is InvalidOtpException -> {
                viewState.value =
                    LoanContractVerifyViewModel.ViewState.InvalidOtp
            }
            else -> {
                errorNavigator.handleExceptionOrShowOops(throwable, reloadAction = callback)
            }
        }
    }

    /**
     * The milliseconds are cut to whole seconds before counting, so 4500 ms counts from 4, and
     * each emitted second is turned back into milliseconds (3 becomes 3000). Requests are allowed
     * again when the countdown completes or fails.
     */
    private fun startResendCountdown(timeUntilResendMills: Long) {
        createCountDown(TimeUnit.MILLISECONDS.toSeconds(timeUntilResendMills))
            .doOnNext { resendCountdown.value = TimeUnit.SECONDS.toMillis(it) }
            .doAfterTerminate { otpRequestAllowed.value = true }
            .subscribe()
            .let { addDisposable(it) }
    }

    /**
     * Returns silently when the checker reports the number as blocked, so a resend tap then has no
     * visible effect here.
     */
    private fun requestOtp() {
        if (otpAttemptsChecker.isOtpBlocked(phoneNumber)) {
            return
        }

        railsInteractor.triggerContractOtp()
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(isLoading)
            .doOnSubscribe {
                // The attempt is recorded on subscription, before the server answers, so a failed
                // request still counts toward the checker's limits.
                otpAttemptsChecker.recordAttempt(
                    phoneNumber,
                    OtpAttemptsStorage.OtpAttemptsStorageMode.LOAN_CONTRACT
                )
            }
            .doFinally { checkOtpState() }
            .subscribe(
                {
                    maxAttemptsExhausted.value = it.isMaxAttemptsExhausted
                    if (it.isMaxAttemptsExhausted) {
                        maxAttemptsEvent.call()
                    }
                    // Auto-capture listening starts only after the server accepted the trigger; on
                    // error no listener is started.
                    waitForAutoOtpVerification()
                }, {
                    handleOtpException(it) {
                        // Retrying re-enters requestOtp, so the blocked check and attempt
                        // recording run again.
                        requestOtp()
                    }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * States other than ALLOWED and ON_TIMEOUT leave otpRequestAllowed unchanged.
     */
    private fun checkOtpState() {
        when (otpAttemptsChecker.getOtpState(phoneNumber)) {
            ContractOtpAttemptsChecker.ContractOtpState.ALLOWED -> {
                otpRequestAllowed.value = true
            }
            ContractOtpAttemptsChecker.ContractOtpState.ON_TIMEOUT -> {
                checkOtpCooldown()
            }
            else -> Unit
        }
    }

    /**
     * The warnings overlap: 1 sets the last-attempt warning and the low warning, 3 sets only the
     * low warning, and 0 sets the low warning and reports no attempts left.
     */
    private fun updateRemainingAttempts(remainingAttemptsModel: Int) {
        remainingAttempts.value = remainingAttemptsModel
        if (remainingAttemptsModel == 1) {
            lastAttemptWarning.value = true
        }
        if (remainingAttemptsModel < 4) {
            lowAttemptsWarning.value = true
        }
        hasAttemptsLeft.value = remainingAttemptsModel > 0
    }

    /**
     * The device id is read on every call and sent with the code.
     */
    private fun verifyOtp(otpCode: String) {
        val imei = deviceImeiStorage.getDeviceId()
        railsInteractor.verifyContractOtp(otpCode, imei)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(isLoading)
            .subscribe(
                {
                    isLoading.value = false
                    // Tracked for every server answer, including a rejected code, and before
                    // verifyAttemptCount is raised, so a first rejection is reported with a count
                    // of 0.
                    analytics.trackOtpSignResult(
                        AmplitudeExit2.OtpSignExit,
                        true,
                        verifyAttemptCount,
                        resendCount
                    )
                    if (it.isSuccess) {
                        loanContractStateListener.showSignedSuccess()
                    } else {
                        // A rejected code is counted, and the server's remaining-attempt number
                        // updates the warnings.
                        verifyAttemptCount++
                        viewState.value = LoanContractVerifyViewModel.ViewState.InvalidOtp
                        updateRemainingAttempts(it.remainingAttempts)
                    }
                },
                {
                    // Thrown errors also count as verify attempts, and a retry resends the same
                    // code.
                    verifyAttemptCount++
                    handleOtpException(it) {
                        verifyOtp(otpCode)
                    }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * timeout ends the stream with an error if no captured code arrives within the configured
     * seconds; that error, like any other, is only logged, and the user can still type the code.
     */
    private fun waitForAutoOtpVerification() {
        val otpAutoCaptureProgressTimeoutSec = authConfig.otpAutoCaptureProgressTimeoutSec

        otpListener.observeOtp()
            .subscribeOn(Schedulers.io())
            .timeout(otpAutoCaptureProgressTimeoutSec, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The view receives the captured code through autoOtpCode; verification does not
                // start here.
                autoOtpCode.value = it
            }, {
                Logger.error(this, it, it.message)
            })
            .let { addDisposable(it) }
    }

    /**
     * Reports an unsigned exit with the current counters; no navigation happens here.
     */
    override fun onBackPressed() {
        analytics.trackOtpSignResult(
            AmplitudeExit2.LoanAgreementExit,
            false, verifyAttemptCount, resendCount
        )
    }

    override fun onHelpClicked() {
        helpCenterNavigator.openHelpCenter()
    }

    /**
     * Null or empty input never reaches the server.
     */
    override fun onOtpCodeEntered(code: String?) {
        if (code.isNullOrEmpty()) {
            viewState.value = LoanContractVerifyViewModel.ViewState.EmptyCode
        } else {
            viewState.value = LoanContractVerifyViewModel.ViewState.Verifying
            verifyOtp(code)
        }
    }

    override fun onOtpCodeChanged(code: String?) {
        // A null code counts as invalid.
        otpCodeValid.value = code?.isNotEmpty() ?: false
    }

    /**
     * The counter is raised before requestOtp, so it also counts taps that requestOtp ignores
     * while blocked.
     */
    override fun onResendClicked() {
        resendCount++
        requestOtp()
    }

    /**
     * The order matters: the listener and phone number must be set before checkOtpState and
     * requestOtp read them.
     */
    override fun start(loanContractStateListener: LoanContractStateListener) {
        this.loanContractStateListener = loanContractStateListener

        // A missing stored phone throws IllegalArgumentException with this message, ending start.
        this.phoneNumber = requireNotNull(
            authDataStorage.getPhone()
        ) {
            "Saved PhoneNumber is null. Can't verify Contract without PhoneNumber."
        }
        maskedPhoneNumber.value = phoneFormatter.format(phoneNumber)
        // The stored state is checked before the first request, so a running cooldown shows even
        // if the request is then skipped as blocked.
        checkOtpState()
        requestOtp()
    }
}
