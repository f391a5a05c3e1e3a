/*
 * Runs the review step of a bank transfer. setTransferInfo stores the balance and transfer info
 * and publishes ReviewData for display. Confirming submits the transfer through the repository.
 * The outcome is then routed to the success or failure screens, to errorEvents, or to the OTP
 * screen. The OTP screen's result comes back through onConfirmationResult and resubmits with the
 * entered code. The edit actions reopen earlier steps, and most actions log an analytics exit.
 * setTransferInfo must run before any other action, because the lateinit fields it sets are read
 * by all of them.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.features.banktransfer.presentation.navigation.BankSelectionNavigator
import co.fentetia.features.banktransfer.presentation.navigation.BankTransferNavigator
import co.fentetia.banktransfer.details.presentation.navigation.EnterDetailsNavigator
import co.fentetia.features.banktransfer.presentation.navigation.FailNavigator
import co.fentetia.features.banktransfer.presentation.navigation.SuccessNavigator
import co.fentetia.otp.domain.exception.OtpVerificationRequiredErrorWithInfo
import co.fentetia.extensions.exhaustive
import co.fentetia.billpay.ui.navigation.OtpNavigator
import co.fentetia.wallet.banktransfer.domain.BankTransferRepository
import co.fentetia.wallet.banktransfer.domain.model.BankTransferConfig
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.banktransfer.domain.model.BankTransferTransitionStatus
import co.fentetia.wallet.banktransfer.presentation.analytics.BankTransferAnalytics
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.ServiceUnavailableTimeOutException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class BankTransferDetailsReviewViewModelImpl @Inject constructor(
    private val bankTransferConfig: BankTransferConfig,
    private val bankTransferAmountNavigator: BankTransferNavigator,
    private val bankTransferBankSelectionNavigator: BankSelectionNavigator,
    private val bankTransferEnterDetailsNavigator: EnterDetailsNavigator,
    private val successBankTransferScreenNavigator: SuccessNavigator,
    private val failBankTransferScreenNavigator: FailNavigator,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val bankTransferRepository: BankTransferRepository,
    private val otpNavigator: OtpNavigator,
    private val bankTransferAnalytics: BankTransferAnalytics
) : BankTransferDetailsReviewViewModel() {

    override val loading = MutableLiveData<Boolean>()
    override val reviewData = MutableLiveData<ReviewData>()
    override val navigationEvents = SingleLiveEvent<NavigationEvent>()
    override val errorEvents = SingleLiveEvent<ErrorState>()

    /**
     * Both lateinit fields are set only in setTransferInfo, so reading them before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var balance: Money
    private lateinit var bankTransferInfo: BankTransferInfo
    /**
     * Stays null until an OTP result of 2 stores a code. onConfirm then resends whatever code was
     * last stored, so a repeated confirm reuses it.
     */
    private var confirmationCode: String? = null

    override fun onConfirm() {
        requestBankTransferWithConfirmedData(confirmationCode)
        // The analytics exit is tracked right after the asynchronous submission is subscribed,
        // before its result arrives.
        bankTransferAnalytics.trackReviewTransferInfo(AmplitudeExit.confirm())
    }

    override fun onEditDetails() {
        // Passes the current amount, balance, bank and details so the edit screen opens prefilled,
        // with request code 1.
        bankTransferEnterDetailsNavigator.navigateToEnterDetails(bankTransferInfo.transferAmount, balance, bankTransferInfo.receivingBank, bankTransferInfo.details, 1)
        bankTransferAnalytics.trackReviewTransferInfo(AmplitudeExit.edit())
    }

    override fun onChangeBankSelection() {
        bankTransferBankSelectionNavigator.navigateToBankSelection(1, bankTransferInfo.transferAmount, balance)
        bankTransferAnalytics.trackReviewTransferInfo(AmplitudeExit.edit())
    }

    override fun onErrorDismissed() {
        navigationEvents.setValue(NavigationEvent.DismissEvent)
    }

    // Result code 2 comes back from the OTP screen and retries the transfer with the entered code
    override fun onConfirmationResult(resultCode: Int, confirmationCode: String?) {
        // Codes 1 and 3 dismiss the screen. Any code other than 1, 2 or 3 matches no branch and is
        // ignored.
        when (resultCode) {
            1, 3 -> navigationEvents.setValue(NavigationEvent.DismissEvent)
            2 -> {
                this.confirmationCode = confirmationCode
                requestBankTransferWithConfirmedData(confirmationCode)
            }
        }
    }

    private fun requestBankTransferWithConfirmedData(confirmationCode: String?) {
        // The network call runs on the io scheduler and results are observed on the main thread.
        // This matters because the handlers call LiveData.setValue, which must run on the main
        // thread. withLoading is given the loading LiveData, and the subscription is passed to
        // trackDisposable.
        bankTransferRepository
            .submitTransfer(confirmationCode, bankTransferInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loading)
            .subscribe(
                commonFailureRxObserver(
                    { successResponse: Success<BankTransferTransitionStatus> -> handleTransitionStatus(successResponse.value) },
                    { failure: ActionSpecificFailure -> handleFailure(failure) }
                )
            )
            .trackDisposable()
    }

    private fun handleFailure(failure: ActionSpecificFailure) {
        // An OTP requirement opens the OTP screen, too many attempts raises a TooManyAttempts
        // error, and service-unavailable failures are inspected further. Any other failure type
        // opens the failure screen with request code 3. The exhaustive call makes the when an
        // expression.
        when (failure.type) {
            is ActionSpecificFailureType.OtpVerificationRequired -> {
                handleOtpFailure(failure)
            }
            is ActionSpecificFailureType.TooManyAttemptsError -> {
                errorEvents.setValue(ErrorState.TooManyAttempts)
            }

            is ActionSpecificFailureType.ServiceUnavailableInternalFailure -> {
                handleServiceUnavailableFailure(failure)
            }

            else -> {
                failBankTransferScreenNavigator.navigateToFailure(3)
            }
        }.exhaustive

    }

    private fun handleServiceUnavailableFailure(failure: ActionSpecificFailure) {
        val reason = failure.reason

        (if (reason is ServiceUnavailableTimeOutException) {
            val displayMessage = reason.responseData.displayMessage
            val event = displayMessage?.let { ErrorState.ErrorMessage(it) }
                ?: ErrorState.GenericError
            this.errorEvents.setValue(event)
        } else {
            Logger.logError(this, "Unexpected failure reason $reason")
            this.errorEvents.setValue(ErrorState.GenericError)
        }).exhaustive

    }

    private fun handleOtpFailure(failure: ActionSpecificFailure) {

        val reason = failure.reason

        (if (reason is OtpVerificationRequiredErrorWithInfo) {
            // Request code 2 here matches the branch in onConfirmationResult that stores the
            // entered code and resubmits the transfer.
            otpNavigator.navigate(reason.otpInfo, 2)
        } else {
            // The OTP failure type arrived without OTP info, so there is nothing to open and a
            // generic error is shown instead.
            Logger.logError(this, "Unexpected OTP failure reason $reason")
            this.errorEvents.setValue(ErrorState.GenericError)
        }).exhaustive
    }

    private fun handleTransitionStatus(status: BankTransferTransitionStatus) {
        // Each status is checked with is, and a subtype not listed here matches no branch and does
        // nothing.
        when {
            status is BankTransferTransitionStatus.Success -> {
                successBankTransferScreenNavigator.navigateToSuccess(
                    bankTransferInfo = bankTransferInfo,
                    paymentId = status.referenceId,
                    transferDate = status.transferDate,
                    requestCode = 1
                )
            }
            // An indeterminate outcome still opens the success screen, but with null paymentId and
            // transferDate because no reference is known.
            status is BankTransferTransitionStatus.Indeterminate -> {
                successBankTransferScreenNavigator.navigateToSuccess(
                    bankTransferInfo = bankTransferInfo,
                    paymentId = null,
                    transferDate = null,
                    requestCode = 1
                )
            }
            status is BankTransferTransitionStatus.Failure -> {
                failBankTransferScreenNavigator.navigateToFailure(3)
            }
        }
    }

    override fun setTransferInfo(
        balance: Money,
        bankTransferInfo: BankTransferInfo
    ) {
        this.balance = balance
        this.bankTransferInfo = bankTransferInfo

        // An optional field is filled only when its config flag is set, and null is used
        // otherwise. When a flag is set, !! throws NullPointerException if the matching value is
        // null. For example, requiresReceivingBank true with receivingBank null fails here.
        reviewData.value = ReviewData(
            amount = bankTransferInfo.transferAmount,
            bankName = if (bankTransferConfig.requiresReceivingBank) bankTransferInfo.receivingBank!!.name else null,
            accountNumber = bankTransferInfo.details.accountNumber,
            recipientName = bankTransferInfo.details.recipientName,
            reason = if (bankTransferConfig.additionalFields.isReasonFieldShown) bankTransferInfo.details.reason!! else null,
            accountLocation = if (bankTransferConfig.additionalFields.isAccountLocationFieldShown) bankTransferInfo.details.accountLocation!! else null,
            referenceNumber = if (bankTransferConfig.additionalFields.isUserGeneratedReferenceNumberShown) bankTransferInfo.details.referenceNumber!! else null
        )

    }

    /**
     * Back is tracked with AmplitudeExit.BACK, while the edit-style actions use
     * AmplitudeExit.edit().
     */
    override fun onNavigateBack() {
        navigationEvents.setValue(NavigationEvent.NavigateBack)
        bankTransferAnalytics.trackReviewTransferInfo(AmplitudeExit.BACK)
    }

    override fun onAmountClicked() {
        // Reopens the amount step with the stored balance and current amount, using request code 1
        // like the other edit navigations.
        bankTransferAmountNavigator.navigateToAmount(balance, bankTransferInfo.transferAmount, 1)
        bankTransferAnalytics.trackReviewTransferInfo(AmplitudeExit.edit())
    }

}
