/*
 * Sends a money transfer that may need a one-time code. submitTransfer stores the payer, wallet,
 * amount, bank and channel, starts a countdown and sends the transfer without a verification id. A
 * failure asking for a code keeps its OtpInfo and verification id. confirmOtp then verifies the
 * entered code and resends the request with that id. Every request comes from buildTransferRequest
 * reading the shared fields, so submitTransfer must run first. Screen changes go out through
 * uiModel via toViewState, while errors, back navigation and an empty code go out through the
 * NavigationEvent fields.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.presentation.rx.trackProgress
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.createCountDown
import co.fentetia.otp.domain.exception.OtpVerificationRequiredErrorWithInfo
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.wallet.WalletStrings
import co.fentetia.wallet.banktransfer.data.network.model.AdditionalInformation
import co.fentetia.wallet.banktransfer.data.network.model.MoneyAmountRequest
import co.fentetia.wallet.banktransfer.data.network.model.TransferRequestDataKe
import co.fentetia.wallet.banktransfer.domain.BankTransferRepository
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.exceptions.ServiceUnavailableTimeOutException
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.otpverification.data.OtpVerificationRepository
import utils.exhaustive
import java.util.UUID
import javax.inject.Inject

class TransferAmountEnterOtpViewModelImpl @Inject constructor(
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val bankTransferRepository: BankTransferRepository,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val homeNavigator: HomeNavigator,
    private val otpVerificationRepository: OtpVerificationRepository
) : TransferAmountEnterOtpViewModel() {
    /**
     * Set only by submitTransfer; when it is null the request is sent with a null amount.
     */
    private var transferAmount: Money? = null
    /**
     * Both walletId and standardizedAccountId are lateinit and only submitTransfer assigns them,
     * so reading them earlier throws.
     */
    private lateinit var walletId: String
    private lateinit var standardizedAccountId: String
    private var channelType: PaymentChannelType? = null
    private var bank: Bank? = null
    /**
     * Created only by initiateTransfer, so the verified resubmission reuses the first attempt's
     * id; buildTransferRequest asserts it is non-null.
     */
    private var requestId: String? = null
    /**
     * Stays null until handleOtpRequired fills it from the failure; it is then sent with the
     * second submission.
     */
    private var verificationId: String? = null
    /**
     * If this is still null when confirmOtp runs, no verification is tried and the failed-code
     * view is shown.
     */
    private var otpInfo: OtpInfo? = null

    /**
     * Only submitOtp sets this: true for any non-null code, including an empty one.
     */
    override val inProgress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Remaining countdown time in milliseconds, fed by startOtpCountdown.
     */
    override val amount: MutableLiveData<Long> = MutableLiveData()
    override val events: NavigationEvent<Unit> = NavigationEvent()
    /**
     * Shared progress flag for both transfer submissions and the OTP check, driven by
     * trackProgress on each request.
     */
    val inProgressTransition = MutableLiveData<Boolean>()
    override val uiModel: MutableLiveData<TransferFundsUiModel> = MutableLiveData()
    override val navigateBackEvent: NavigationEvent<Unit> = NavigationEvent()
    override val error: NavigationEvent<TransferError> = NavigationEvent()

    /**
     * Matched by equality: null and a value equal to PaymentChannelType.Ke.Bank() give PESALINK,
     * and any other channel gives MPESA.
     */
    private fun PaymentChannelType?.toChannelCode() = when (this) {
        null -> "PESALINK"
        PaymentChannelType.Ke.Bank() -> "PESALINK"
        else -> "MPESA"
    }

    /**
     * Every branch sets all visibilities, string ids and the ButtonState that the button handlers
     * react to, so a new state needs a whole model here.
     */
    private fun TransferState.toViewState(): TransferFundsUiModel {
        return when (this) {
            // Verifying the code: the progress only.
            TransferState.Idle -> TransferFundsUiModel(
                layoutSuccessInProgressVisibility = true, progressIndicatorVisibility = true, successImageVisibility = false,
                layoutEnterAmountVisibility = false, submitButtonVisibility = false, transactButtonVisibility = false,
                closeImageButtonVisibility = false, appbarVisibility = false,
                transactButtonTextId = WalletStrings.TEXT_CONFIRM_BUTTON_OKAY,
                submitButtonTextId = WalletStrings.TEXT_RETRY_PIN_CONFIRMATION_DESCRIPTION,
                progressTitleTextId = WalletStrings.EMPTY_STRING, progressSubTitleTextId = WalletStrings.EMPTY_STRING,
                buttonState = ButtonState.IN_PROGRESS
            )

            // The code failed: entering it again, or the help centre.
            TransferState.Loading -> TransferFundsUiModel(
                layoutSuccessInProgressVisibility = true, progressIndicatorVisibility = false, successImageVisibility = false,
                layoutEnterAmountVisibility = false, submitButtonVisibility = true, transactButtonVisibility = true,
                closeImageButtonVisibility = true, appbarVisibility = false,
                transactButtonTextId = WalletStrings.TEXT_OTP_CONFIRM_CTA_TEXT, submitButtonTextId = WalletStrings.TEXT_OTP_RESEND_OPTION,
                progressTitleTextId = WalletStrings.TEXT_ENTER_OTP, progressSubTitleTextId = WalletStrings.TEXT_ENTER_OTP_DESCRIPTION,
                buttonState = ButtonState.FAILED
            )

            // Sent: home, or back.
            TransferState.Success2 -> TransferFundsUiModel(
                layoutSuccessInProgressVisibility = true, progressIndicatorVisibility = false, successImageVisibility = true,
                layoutEnterAmountVisibility = false, submitButtonVisibility = true, transactButtonVisibility = true,
                closeImageButtonVisibility = true, appbarVisibility = false,
                transactButtonTextId = WalletStrings.TEXT_SUCCESS_PRIMARY_CTA, submitButtonTextId = WalletStrings.TEXT_SUCCESS_SECONDARY_CTA,
                progressTitleTextId = WalletStrings.TEXT_SUCCESS_TITLE, progressSubTitleTextId = WalletStrings.EMPTY_STRING,
                buttonState = ButtonState.SUCCESS
            )

            // Entering the code: its button confirms it.
            TransferState.Failure2 -> TransferFundsUiModel(
                layoutSuccessInProgressVisibility = false, progressIndicatorVisibility = false, successImageVisibility = false,
                layoutEnterAmountVisibility = true, submitButtonVisibility = false, transactButtonVisibility = false,
                closeImageButtonVisibility = false, appbarVisibility = true,
                transactButtonTextId = WalletStrings.TEXT_OTP_CONFIRM_CTA_TEXT, submitButtonTextId = WalletStrings.EMPTY_STRING,
                progressTitleTextId = WalletStrings.TEXT_TRANSFER_FAILED, progressSubTitleTextId = WalletStrings.EMPTY_STRING,
                buttonState = ButtonState.RESET
            )
        }
    }

    /**
     * An OTP-required failure only stores verification data. Too many attempts shows NetworkError,
     * service-unavailable goes on to handleServiceUnavailable, and anything else shows
     * UnknownError.
     */
    private fun handleFailure(failure: ActionSpecificFailure) {
        when (failure.type) {
            is ActionSpecificFailureType.OtpVerificationRequired -> handleOtpRequired(failure)
            is ActionSpecificFailureType.TooManyAttemptsError -> error.setValue(TransferError.NetworkError)
            is ActionSpecificFailureType.ServiceUnavailableInternalFailure -> handleServiceUnavailable(
                failure
            )

            else -> error.setValue(TransferError.UnknownError)
        }.exhaustive
    }

    private fun handleServiceUnavailable(failure: ActionSpecificFailure) {
        // Only a timeout reason carries a server display message; when that message is null the
        // error falls back to UnknownError.
        if (failure.reason is ServiceUnavailableTimeOutException) {
            val displayMessage =
                (failure.reason as ServiceUnavailableTimeOutException).responseData.displayMessage
            error.setValue(
                displayMessage?.let { TransferError.CustomError(it) } ?: TransferError.UnknownError
            )
        } else {
            Logger.warn(
                this,
                "Unexpected failure reason ${failure.reason}"
            )
            error.setValue(TransferError.UnknownError)
        }.exhaustive
    }

    private fun handleOtpRequired(failure: ActionSpecificFailure) {
        // Leaves uiModel unchanged and only keeps the OtpInfo and its multifactorAuthId for later
        // use. A reason of another type shows UnknownError and leaves both fields as they were.
        if (failure.reason is OtpVerificationRequiredErrorWithInfo) {
            otpInfo = (failure.reason as OtpVerificationRequiredErrorWithInfo).otpInfo
            verificationId = otpInfo?.multifactorAuthId
        } else {
            Logger.warn(
                this,
                "Unexpected OTP failure reason ${failure.reason}"
            )
            error.setValue(TransferError.UnknownError)
        }.exhaustive
    }

    override fun submitOtp(otpCode: String?) {
        // Only updates inProgress; nothing is verified or sent from here.
        inProgress.value = otpCode != null
    }

    override fun submitTransfer(
        standardizedAccountId: String,
        walletId: String,
        amount: Money?,
        newbalance: Money?,
        bank: Bank?,
        bankTransferDetails: BankTransferDetails?,
        paymentChannel: PaymentChannelType?
    ) {
        this.transferAmount = amount
        this.walletId = walletId
        this.standardizedAccountId = standardizedAccountId
        this.channelType = paymentChannel
        this.bank = bank
        // 600000 ms becomes a 600-second countdown that steps once per second.
        startOtpCountdown(600000)
        // Sent before any code exists, with a null verification id; an OTP-required failure then
        // supplies the id for the retry.
        initiateTransfer()
        // Shows the code-entry view. Its RESET button state makes a press go through
        // setButtonStateAndText to confirmOtp.
        uiModel.setValue(TransferState.Failure2.toViewState())
    }

    private fun navigateHome() {
        homeNavigator.openHome()
    }

    override fun onNavigateBack() {
        navigateBackEvent.call()
    }

    private fun confirmOtp(otpCode: String?) {
        // Null and empty codes both stop here and only fire events; no request is made.
        if (otpCode.isNullOrEmpty()) {
            events.call()
        } else {
            uiModel.setValue(TransferState.Idle.toViewState())
            // A verified code triggers the second submission. A verification failure shows the
            // failed-code view, and so does a missing otpInfo below.
            otpInfo?.let { info ->
                otpVerificationRepository.verifyOtp(
                    otpInfo = info,
                    otpCode = otpCode
                )
                    .subscribeOn(x90.a.c())
                    .observeOn(b90.a.a())
                    .trackProgress(inProgressTransition)
                    .subscribe(commonFailureRxObserver({
                        submitTransferWithVerification()
                    }, {
                        uiModel.setValue(TransferState.Loading.toViewState())
                    }))
                    .trackDisposable()
            } ?: run {
                uiModel.setValue(TransferState.Loading.toViewState())
            }
        }
    }


    private fun openHelpCenter() {
        helpCenterNavigator.openHelpCenter()
    }

    /**
     * SUCCESS navigates back and FAILED opens the help centre; any other state does nothing.
     */
    override fun setButtonState(buttonState: ButtonState) {
        when (buttonState) {
            ButtonState.SUCCESS -> onNavigateBack()
            ButtonState.FAILED -> openHelpCenter()
            else -> {}
        }
    }

    /**
     * The same button states lead to other actions here. SUCCESS opens home, FAILED returns to
     * code entry for another try, and RESET confirms the given text as the code.
     */
    override fun setButtonStateAndText(buttonState: ButtonState, text: String?) {
        when (buttonState) {
            ButtonState.SUCCESS -> navigateHome()
            ButtonState.FAILED -> uiModel.setValue(TransferState.Failure2.toViewState())
            ButtonState.RESET -> confirmOtp(text)
            else -> {}
        }
    }

    private fun initiateTransfer() {
        // A fresh id is made for each initial submission. submitTransferWithVerification creates
        // none, so the retry shares this one.
        requestId = UUID.randomUUID().toString()
        val requestData = buildTransferRequest()

        // A null verification id marks the first attempt; if it succeeds, the sent view shows at
        // once and no code is asked for.
        bankTransferRepository.submitTransferKe(null, requestData)
            .subscribeOn(x90.a.c())
            .observeOn(b90.a.a())
            .trackProgress(inProgressTransition)
            .subscribe(commonFailureRxObserver({ response ->
                uiModel.setValue(TransferState.Success2.toViewState())
            }, { failure ->
                handleFailure(failure)
            }))
            .trackDisposable()
    }

    private fun startOtpCountdown(totalTime: Long) {
        // Converts to whole seconds: 600000 gives 600, counted down in steps of 1.
        val toStartSub = totalTime / 1000
        val eachStepSub = 1L

        createCountDown(toStartSub, eachStepSub)
            .doOnNext {
                // Each emitted value is turned back into milliseconds, so 599 becomes 599000.
                amount.setValue(it * 1000)
            }
            .doOnComplete {
                // Nothing to do when the countdown completes
            }
            .subscribe()
            .trackDisposable()
    }

    /**
     * Rebuilds the request from the same fields and requestId, now with the verification id. Any
     * failure here shows the failed-code view instead of going through handleFailure.
     */
    private fun submitTransferWithVerification() {
        val requestData = buildTransferRequest()

        bankTransferRepository.submitTransferKe(verificationId, requestData)
            .subscribeOn(x90.a.c())
            .observeOn(b90.a.a())
            .trackProgress(inProgressTransition)
            .subscribe(commonFailureRxObserver({
                uiModel.setValue(TransferState.Success2.toViewState())
            }, {
                uiModel.setValue(TransferState.Loading.toViewState())
            }))
            .trackDisposable()
    }

    private fun buildTransferRequest(): TransferRequestDataKe {
        // For a null channel this gives PESALINK, per toChannelCode.
        val pgwChannelCode = channelType.toChannelCode()
        // Copies minor units, currency ISO code and multiplier unchanged; a null transferAmount
        // makes the whole amount field null.
        val moneyValue = transferAmount?.let {
            MoneyAmountRequest(
                amount = it.minorUnitAmount,
                isoCode = it.currency.isoCode,
                multiplier = it.currency.multiplier
            )
        }

        // requestId!! throws if initiateTransfer has not run yet; bankCode is null when no bank
        // was given.
        return TransferRequestDataKe(
            payerAccount = standardizedAccountId,
            amount = moneyValue,
            additionalInformation = AdditionalInformation(
                walletId = walletId,
                originatorRequestId = requestId!!,
                destinationWalletProvider = pgwChannelCode,
                bankCode = bank?.bankId
            )
        )
    }
}
