/*
 * Reviews a bank transfer and submits it. showTransferDetails stores the balance and transfer info
 * and renders the fields the config enables, and the edit actions reopen the amount, bank and
 * details screens with the current values. submitTransfer sends the transfer with any stored OTP
 * on an IO thread while progress is shown. A transition status then opens the success or failure
 * screen. Action failures lead to an OTP prompt, an attempts error, a service message or the
 * failure screen. OTP results either close the screen or resubmit with the returned code.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.corekit.rx.extensions.withProgress
import co.fentetia.extensions.unit
import co.fentetia.otp.domain.exception.OtpVerificationRequiredErrorWithInfo
import co.fentetia.otpflow.presentation.navigation.OtpNavigator
import co.fentetia.walletfeature.banktransfer.domain.navigation.BankTransferAmountNavigator
import co.fentetia.walletfeature.banktransfer.domain.navigation.BankTransferBankSelectionNavigator
import co.fentetia.walletfeature.banktransfer.domain.navigation.BankTransferEnterDetailsNavigator
import co.fentetia.walletfeature.banktransfer.domain.navigation.FailBankTransferScreenNavigator
import co.fentetia.walletfeature.banktransfer.domain.navigation.SuccessBankTransferScreenNavigator
import co.fentetia.wallet.banktransfer.domain.BankTransferRepository
import co.fentetia.wallet.banktransfer.domain.model.BankTransferConfig
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.banktransfer.domain.model.BankTransferTransitionStatus
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.ServiceUnavailableTimeOutException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BankTransferDetailsReviewPresenter @Inject constructor(
    val view: BankTransferDetailsReviewView,
    private val bankTransferConfig: BankTransferConfig,
    private val bankTransferAmountNavigator: BankTransferAmountNavigator,
    private val bankTransferBankSelectionNavigator: BankTransferBankSelectionNavigator,
    private val bankTransferEnterDetailsNavigator: BankTransferEnterDetailsNavigator,
    private val successBankTransferScreenNavigator: SuccessBankTransferScreenNavigator,
    private val failBankTransferScreenNavigator: FailBankTransferScreenNavigator,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val bankTransferRepository: BankTransferRepository,
    private val otpNavigator: OtpNavigator
) : LifecycleStopAwareRxPresenter<BankTransferDetailsReviewView>(view),
    BankTransferDetailsReviewContract {

    /**
     * Both are set by showTransferDetails, which must run before any edit or submit action reads
     * them.
     */
    private lateinit var bankTransferInfo: BankTransferInfo
    private lateinit var balance: Money
    /**
     * Null until an OTP flow returns a code, then kept so that a later submitTransfer reuses the
     * last code received.
     */
    private var otpCode : String? = null
    /**
     * Dispatches on the failure type, and any type other than the three named ones opens the
     * failure screen.
     */
    private fun handleActionFailure(actionSpecificFailure: ActionSpecificFailure) =
        when (actionSpecificFailure.type) {
            is ActionSpecificFailureType.OtpVerificationRequired -> handleOtpVerificationFailure(
                actionSpecificFailure
            )
            is ActionSpecificFailureType.TooManyAttemptsError -> view.showTooManyAttemptsError()
            is ActionSpecificFailureType.ServiceUnavailableInternalFailure -> handleServiceUnavailableFailure(actionSpecificFailure)
            else -> failBankTransferScreenNavigator.openFailureScreen(3)
        }.unit

    private fun handleServiceUnavailableFailure(actionSpecificFailure: ActionSpecificFailure) {

        // Only a timeout reason carries response data. A null display message falls back to the
        // generic error; otherwise the message from the response data is shown.
        if (actionSpecificFailure.reason is ServiceUnavailableTimeOutException) {
            val message =
                (actionSpecificFailure.reason as ServiceUnavailableTimeOutException).responseData.displayMessage
            if (message == null)
                view.showGenericError()

            else
                view.showErrorMessage(message)

        } else {
            // Any other reason is logged, and the user sees the generic error.
            Logger.error(
                this,
                "Unexpected failure reason ${actionSpecificFailure.reason}"
            )
            view.showGenericError()

        }.unit
    }

    private fun handleOtpVerificationFailure(actionSpecificFailure: ActionSpecificFailure) {
        // The OTP info in the failure reason is required to open verification. Without it, the
        // failure is logged and a generic error is shown.
        if (actionSpecificFailure.reason is OtpVerificationRequiredErrorWithInfo) {
            val otpInfo = (actionSpecificFailure.reason as OtpVerificationRequiredErrorWithInfo).otpInfo
            otpNavigator.openOtpVerification(
                otpInfo,
                2
            )
        } else {
            Logger.error(
                this,
                "Unexpected OTP failure reason ${actionSpecificFailure.reason}"
            )
            view.showGenericError()
        }.unit
    }

    /**
     * Indeterminate is shown on the success screen without a reference ID or transfer date. For
     * example, an Indeterminate result calls openSuccessScreen(info, null, null, 1), while Success
     * passes its own referenceId and transferDate.
     */
    private fun handleTransitionStatus(transitionStatus: BankTransferTransitionStatus) {
        when (transitionStatus) {
            is BankTransferTransitionStatus.Success,
            is BankTransferTransitionStatus.Indeterminate -> {

                val referenceId =
                    if ((transitionStatus is BankTransferTransitionStatus.Success)) transitionStatus.referenceId else null
                val transferDate =
                    if (transitionStatus is BankTransferTransitionStatus.Success) transitionStatus.transferDate else null

                successBankTransferScreenNavigator.openSuccessScreen(bankTransferInfo, referenceId, transferDate, 1)
            }
            is BankTransferTransitionStatus.Failure -> failBankTransferScreenNavigator.openFailureScreen(3)
        }
    }

    private fun requestBankTransfer(otp : String?) : Unit {
         // Each call issues a new submission with the given OTP, which is null until an OTP result
         // has been received.
         val source = bankTransferRepository.submitBankTransfer(otp, bankTransferInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(view)

         // The first callback receives a transition status, which can itself be Failure. The
         // second receives an ActionSpecificFailure.
         val disposable = source.subscribe(commonFailureRxObserver(
            { handleTransitionStatus(it.value) },
            { handleActionFailure(it) }
        ))
         trackDisposable(disposable)
    }

    override fun onBankSelectionClicked() {
        bankTransferBankSelectionNavigator.openBankSelection(
            1,
            bankTransferInfo.transferAmount,
            balance
        )
    }

    override fun onEnterDetailsClicked() {
        bankTransferEnterDetailsNavigator.openEnterDetails(
            bankTransferInfo.transferAmount,
            balance,
            bankTransferInfo.receivingBank,
            bankTransferInfo.details,
            1
        )
    }

    /**
     * Stores the inputs first, because the edit and submit actions read them later. It then
     * renders the required fields and only the optional ones the config enables.
     */
    override fun showTransferDetails(balance: Money, bankTransferInfo: BankTransferInfo) {
        this.balance = balance
        this.bankTransferInfo = bankTransferInfo

        view.showTransferAmount(
            bankTransferInfo.transferAmount
        )

        // Whenever the config requires the receiving bank or shows an optional field, the matching
        // value must be non-null, or the !! throws a NullPointerException.
        if (bankTransferConfig.requiresReceivingBank)
            view.showReceivingBankName(bankTransferInfo.receivingBank!!.name)

        view.showAccountNumber(bankTransferInfo.details.accountNumber)

        view.showRecipientName(bankTransferInfo.details.recipientName)

        if (bankTransferConfig.additionalFields.isReasonFieldShown)
            view.showReason(bankTransferInfo.details.reason!!)

        if (bankTransferConfig.additionalFields.isAccountLocationFieldShown)
            view.showAccountLocation(bankTransferInfo.details.accountLocation!!)

        if (bankTransferConfig.additionalFields.isUserGeneratedReferenceNumberShown)
            view.showReferenceNumber(bankTransferInfo.details.referenceNumber!!)
    }

    /**
     * Reopens the amount screen with the current amount and the balance stored by
     * showTransferDetails.
     */
    override fun onEditAmountClicked() =
        bankTransferAmountNavigator.openTransferAmount(
            balance,
            bankTransferInfo.transferAmount,
            1
        )

    override fun onCloseClicked() = view.close()

    /**
     * Sends the last OTP code stored by onOtpResult, or null if none has been received.
     */
    override fun submitTransfer() = requestBankTransfer(otpCode)

    override fun onNavigateBack() = view.finish()

    override fun onOtpResult(code: Int, otpResult: String?) {
        // 1 and 3 close the screen, 2 repeats the transfer with the returned OTP
        when (code) {
            1,
            3 -> view.close()

            2 -> {
                // The code is stored before resubmitting, so a later manual submitTransfer sends
                // the same code.
                otpCode = otpResult
                requestBankTransfer(otpResult)
            }

        }
    }
}
