/*
 * Runs the screen where a borrower enters how much of a loan to repay. setupPage stores the
 * payable entity, page model and any preselected channel, then publishes display state, amounts,
 * document flags and button settings to LiveData and a StateFlow. onAmountChanged parses and
 * validates the typed amount. A valid amount is recorded in analytics and, depending on the
 * channel selection strategy, leads through channel or channel-detail fetches to a
 * NavigateToRepaymentFlow event. Invalid amounts and failures end up in paymentAmountPage or the
 * error navigator, and setupPage must run first because most methods read its state.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.model.LoanPaymentStatus
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.NO_CHANNELS
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.mapper.PaymentAmountFlowSettingsDependentUiModelMapper
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountFlowSettingsDependentUiModel
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountPageModel
import co.fentetia.atlas.utilities.fromMajorUnitString
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.payments.domain.model.AmountValidationResult
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.presentation.analytics.RepaymentAmplitudeAnalyticsImpl
import co.fentetia.common.payments.presentation.analytics.RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl
import co.fentetia.common.payments.presentation.analytics.paymentAmount
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.dss.download.DocumentsDownloaderImpl
import co.fentetia.navigation.presentation.ViewLoanDocumentScreenNavigator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import mx.com.tala.R

/**
 * The screen's behaviour is fixed by constructor inputs, not by later calls: the selection
 * strategy in amountSelectionSettings, the editing permissions copied into each navigation, and
 * resetNavigationOnInit.
 */
class PaymentAmountViewModelImpl(
    private val fetchAvailablePaymentChannelsUseCase: FetchAvailablePaymentChannelsUseCase,
    private val fetchPaymentChannelDetailsUseCase: FetchPaymentChannelDetailsV2UseCase,
    private val paymentSettings: PaymentSettings,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val resetNavigationOnInit: Boolean,
    private val documentsDownloader: DocumentsDownloader,
    private val viewLoanDocumentScreenNavigator: ViewLoanDocumentScreenNavigator,
    private val repaymentAnalytics: RepaymentAnalytics,
    private val allowEditing: AllowEditing,
    private val flowSettingsUiModelMapper: PaymentAmountFlowSettingsDependentUiModelMapper,
    private val amountSelectionSettings: RepaymentFlow.Settings.AmountSelection,
) : PaymentAmountViewModel() {

    /**
     * Only setupPage assigns this, and it is read when fetching channel details and when building
     * StepParams, so neither may happen before setupPage.
     */
    private lateinit var payableEntity: PayableEntity
    /**
     * Decides whether a too-large amount shows the waiver's required amount or the loan total, and
     * is passed on as isWaiverPayment.
     */
    private var isWaiverFlow: Boolean = false
    /**
     * Set to true only when the parsed amount equals the full due total (for example, typing "500"
     * against a 500.00 balance), and forwarded as isFullRepayment.
     */
    private var isCustomAmount: Boolean = false
    /**
     * Needed only under the PRE strategy; a null value there makes requireNotNull throw
     * IllegalArgumentException inside onAmountChanged.
     */
    private var preselectedChannel: PaymentChannel? = null

    private val events = SingleLiveEvent<PaymentAmountEvent>()
    private val displayState = SingleLiveEvent<PaymentDisplayState>()
    /**
     * Holds the whole page model from setupPage; nearly every other method reads its document ids,
     * amounts or waiver info from here.
     */
    private val title = MutableLiveData<PaymentAmountPageModel?>()
    /**
     * Carries the foreclosure info for foreclosure loans and null for all other loans.
     */
    private val amountText = MutableLiveData<ForeclosureLoanModel?>()
    /**
     * Shows a reference amount: the due total or loan balance, or the waiver's required amount
     * after a too-large waiver entry.
     */
    private val supportText = MutableLiveData<Money?>()
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Holds the latest inline error, either a validation result or GenericServerError from a
     * failed fetch.
     */
    private val paymentAmountPage = MutableLiveData<PaymentAmountError>()
    /**
     * This class only ever writes null here, and only in setupPage when resetNavigationOnInit is
     * set.
     */
    private val navigationEvent = SingleLiveEvent<Any>()

    private val waiverOffersInfo = MutableLiveData<WaiverOffersInfo?>()
    /**
     * Both document flags depend only on whether the page model has the matching document id.
     */
    private val hasLoanAgreementDocument = MutableLiveData<Boolean>()
    private val hasSanctionLetterDocument = MutableLiveData<Boolean>()

    /**
     * Stays null until setupPage picks the button title and menu visibility for the strategy.
     */
    override val flowSettingsUiModel = MutableStateFlow<PaymentAmountFlowSettingsDependentUiModel?>(null)

    /**
     * Queues a download of the loan agreement document when its id is present; below Android R
     * (API 30) it only reports a message, and with no page model or id it does nothing.
     */
    override fun observeState() {
        title.value?.loanAgreementDocumentId?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (documentsDownloader as DocumentsDownloaderImpl).enqueueDownload(it)
            } else {
                Logger.reportMessage("Download not supported on this Android version", null, this)
            }
        }
    }

    /**
     * Works like observeState, but for the sanction letter id.
     */
    override fun downloadSanctionLetter() {
        title.value?.sanctionLetterDocumentId?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (documentsDownloader as DocumentsDownloaderImpl).enqueueDownload(it)
            } else {
                Logger.reportMessage("Download not supported on this Android version", null, this)
            }
        }
    }

    override fun getActivityEvents() = events

    override fun onContinueClicked() {
        events.value = PaymentAmountEvent.Finish
    }

    /**
     * The support event is always emitted, but the contact-us analytics event is logged only once
     * a page model has been set.
     */
    override fun onSupportClicked() {
        events.value = PaymentAmountEvent.ShowSupportScreen
        title.value?.let {
            ((repaymentAnalytics as RepaymentAnalyticsImpl).amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl)
                .logEvent(RepaymentAmplitudeEvents.AMPLITUDE_EVENT_CLICK_CONTACT_US.eventName)
        }
    }

    override fun onAmountChanged(amountString: String) {
        // Blank input counts as too little without parsing, so clearing the field shows the
        // minimum-amount error.
        if (amountString.isBlank()) {
            emitAmountValidation(AmountValidationResult.TOO_LITTLE)
            return
        }
        val amount = try {
            Money.fromMajorUnitString(amountString, paymentSettings.currency)
        } catch (throwable: IllegalArgumentException) {
            null
        }
        // Without a page model nothing is validated or emitted; this is the same guard
        // emitAmountValidation uses.
        val pageModel = title.value ?: return
        // The upper limit is the foreclosure total due when foreclosure info exists, otherwise the
        // loan balance. With a minimum of 10 and a balance of 500: "5" gives TOO_LITTLE, "600"
        // gives TOO_LARGE, and "500" gives VALID with isCustomAmount true.
        val customAmount = pageModel.foreclosureInfo?.totalDueAmount ?: pageModel.loanBalance
        isCustomAmount = amount == customAmount

        val validationError = when {
            // Any error parsing the string to some monetary value
            amount == null -> AmountValidationResult.OVERFLOW_EXCEPTION
            amount < paymentSettings.minimumPayableAmount -> AmountValidationResult.TOO_LITTLE
            amount > customAmount -> AmountValidationResult.TOO_LARGE
            else -> AmountValidationResult.VALID
        }
        if (validationError == AmountValidationResult.VALID) {
            amount?.let { value ->
                val majorUnitAmount = value.majorUnitAmount
                val analytics = repaymentAnalytics as RepaymentAnalyticsImpl
                // Stores the major-unit amount in the imported top-level paymentAmount before any
                // events are logged.
                paymentAmount = majorUnitAmount
                val amplitudeAnalytics = analytics.amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl
                // The amount becomes a property of every event except the home card, make payment and help ones
                RepaymentAmplitudeEvents.values()
                    .filter { event ->
                        listOf(
                            RepaymentAmplitudeEvents.AMPLITUDE_EVENT_VIEW_HOME_CARD,
                            RepaymentAmplitudeEvents.AMPLITUDE_EVENT_CLICK_MAKE_PAYMENT,
                            RepaymentAmplitudeEvents.AMPLITUDE_EVENT_CLICK_HELP_WITH_PAYMENT,
                        ).none { it == event }
                    }
                    .map { it.eventName }
                    .forEach { amplitudeAnalytics.setEventProperty(it, "Amount", majorUnitAmount) }
                // The add-amount event is not in the excluded list, so its Amount property is set
                // just above, before it is logged.
                amplitudeAnalytics.logEvent(RepaymentAmplitudeEvents.AMPLITUDE_EVENT_ADD_PAYMENT_AMOUNT.eventName)
                // With LATE, channels are fetched after the amount is chosen. With PRE, the
                // channel from setupPage is used directly.
                when (amountSelectionSettings.channelSelectionStrategy) {
                    RepaymentFlow.Settings.SelectionStrategy.LATE -> {
                        loadPaymentChannelsAndProceed(value)
                    }
                    RepaymentFlow.Settings.SelectionStrategy.PRE -> {
                        val channel = requireNotNull(preselectedChannel) {
                            "Pre-selection strategy requires a pre-selected payment channel."
                        }
                        // No channel list was fetched on this path, so NO_CHANNELS is passed as
                        // the list.
                        loadPaymentChannelDetailsAndProceed(value, channel, NO_CHANNELS)
                    }
                }
            }
        } else {
            emitAmountValidation(validationError)
        }
    }

    /**
     * Runs on viewModelScope with the loading flag raised. runCatching turns any thrown failure
     * into a handleError call instead of letting it escape the coroutine.
     */
    private fun loadPaymentChannelsAndProceed(value: Money) {
        viewModelScope.launch {
            loadingState.value = true
            runCatching {
                fetchAvailablePaymentChannelsUseCase.execute()
            }
                .onSuccess { paymentChannels ->
                    when (paymentChannels.size) {
                        // An empty list is reported as InvalidResponseException, so handleError
                        // shows GenericServerError inline rather than using the error navigator.
                        0 -> {
                            handleError(InvalidResponseException("No payment channel to use available."))
                        }
                        1 -> {
                            // When there is exactly one channel, its details are fetched at once,
                            // and the single-item list is forwarded so the next step still knows
                            // the options.
                            loadPaymentChannelDetailsAndProceed(value, paymentChannels.first(), paymentChannels)
                        }
                        else -> navigateToRepaymentFlow(value, null, paymentChannels, null)
                    }
                }
                .onFailure { handleError(it) }
            // Cleared after both success and failure of the channel fetch.
            loadingState.value = false
        }
    }

    /**
     * Fetches payment details for the amount, channel and loan id; success navigates with those
     * details, and failure goes to handleError.
     */
    private fun loadPaymentChannelDetailsAndProceed(
        value: Money,
        channel: PaymentChannel,
        paymentChannels: List<PaymentChannel>,
    ) {
        viewModelScope.launch {
            loadingState.value = true
            runCatching {
                fetchPaymentChannelDetailsUseCase.invoke(value, channel, payableEntity.loanId)
            }
                .onSuccess { navigateToRepaymentFlow(value, channel, paymentChannels, it) }
                .onFailure { handleError(it) }
            loadingState.value = false
        }
    }

    override fun onPaymentChannelSelected(resultCode: Int) {
        // Only result code 1992 finishes the screen; any other code is logged as an error and the
        // screen stays open.
        if (resultCode == 1992) {
            events.value = PaymentAmountEvent.Finish
        } else {
            Logger.error(this, "Unknown activity finished with code: $resultCode")
        }
    }

    /**
     * Must be called before onAmountChanged, downloads or navigation. It stores the inputs first,
     * then derives every observable value from the stored page model.
     */
    override fun setupPage(
        pageModel: PaymentAmountPageModel,
        payableEntity: PayableEntity,
        isWaiverFlow: Boolean,
        preselectedChannel: PaymentChannel?,
    ) {
        this.payableEntity = payableEntity
        this.isWaiverFlow = isWaiverFlow
        this.title.value = pageModel
        this.preselectedChannel = preselectedChannel

        if (resetNavigationOnInit) {
            this.navigationEvent.value = null
        }

        this.title.value?.let { pageModel ->
            displayState.value = when (pageModel.loanPaymentStatus) {
                LoanPaymentStatus.ON_TIME -> PaymentDisplayState.DisplayRepaymentOnTimeState
                // Grace period and late status share the past-due display; only ON_TIME gets its
                // own state.
                LoanPaymentStatus.GRACE_PERIOD,
                LoanPaymentStatus.LATE -> PaymentDisplayState.DisplayCommonPastDueState
            }

            // The waiver display is used only in a waiver flow whose offer info exists and has a
            // known offer type; otherwise the due amount is shown and a title event is sent.
            when (isWaiverFlow && pageModel.waiverOffersInfo != null && pageModel.waiverOffersInfo!!.offerType != OfferType.UNKNOWN) {
                true -> waiverOffersInfo.value = pageModel.waiverOffersInfo
                else -> {
                    supportText.value =
                        if (pageModel.isForeclosureLoan) pageModel.foreclosureInfo?.totalDueAmount!! else pageModel.loanBalance
                    events.value = PaymentAmountEvent.SetTitleIfNeeded
                }
            }
        }
        this.title.value?.let {
            amountText.value = when (it.isForeclosureLoan) {
                true -> it.foreclosureInfo
                false -> null
            }
        }
        hasLoanAgreementDocument.value = this.title.value?.loanAgreementDocumentId != null
        hasSanctionLetterDocument.value = this.title.value?.sanctionLetterDocumentId != null
        // PRE shows the make-payment title and hides the FAQ menu; LATE shows the submit-payment
        // title and shows the menu.
        flowSettingsUiModel.value = when (amountSelectionSettings.channelSelectionStrategy) {
            RepaymentFlow.Settings.SelectionStrategy.LATE -> PaymentAmountFlowSettingsDependentUiModel(
                ctaButtonTitle = flowSettingsUiModelMapper.stringResourceResolver.getString(R.string.account_activity_submit_payment),
                isFaqOptionMenuVisible = true,
            )
            RepaymentFlow.Settings.SelectionStrategy.PRE -> PaymentAmountFlowSettingsDependentUiModel(
                ctaButtonTitle = flowSettingsUiModelMapper.stringResourceResolver.getString(R.string.make_payment),
                isFaqOptionMenuVisible = false,
            )
        }
    }

    /**
     * Opens the viewer titled "Loan Agreement"; this is a no-op when there is no document id.
     */
    override fun onDocumentClicked() {
        title.value?.loanAgreementDocumentId?.let {
            viewLoanDocumentScreenNavigator.launchViewDocumentScreenWithFlags("Loan Agreement", it)
        }
    }

    /**
     * Opens the sanction letter in the document viewer rather than leaving the screen, and does
     * nothing when there is no id.
     */
    override fun onBackClicked() {
        title.value?.sanctionLetterDocumentId?.let {
            viewLoanDocumentScreenNavigator.launchViewDocumentScreenWithFlags("Sanction Letter", it)
        }
    }

    /**
     * These getters expose the mutable holders under read-only types so observers cannot write to
     * them.
     */
    override fun getAmountText(): LiveData<ForeclosureLoanModel?> = amountText
    override fun getTitle(): LiveData<PaymentAmountPageModel?> = title
    override fun getDisplayState(): SingleLiveEvent<PaymentDisplayState> = displayState
    override fun getSupportText(): LiveData<Money?> = supportText
    override fun getPaymentAmountPage(): LiveData<PaymentAmountError> = paymentAmountPage
    override fun getNavigationEventState(): SingleLiveEvent<Any> = navigationEvent

    override fun getWaiverOffersInfo(): LiveData<WaiverOffersInfo?> = waiverOffersInfo
    /**
     * getPaymentChannels returns the loan-agreement flag and getButtonEnabled returns the
     * sanction-letter flag.
     */
    override fun getPaymentChannels(): LiveData<Boolean> = hasLoanAgreementDocument
    override fun getButtonEnabled(): LiveData<Boolean> = hasSanctionLetterDocument
    override fun getLoadingState(): LiveData<Boolean> = loadingState

    /**
     * Invalid-response failures, including the no-channel case, become an inline server error;
     * every other throwable goes to the actionable error navigator.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is InvalidResponseException -> paymentAmountPage.value = PaymentAmountError.GenericServerError
            else -> actionableErrorNavigator.handleExceptionOrShowOops(throwable)
        }
    }

    /**
     * Builds the next-step parameters from this view model's stored state. When there are several
     * channels, channel and details are null so the next step can ask for a choice.
     */
    private fun navigateToRepaymentFlow(value: Money, channel: PaymentChannel?, channelList: List<PaymentChannel>, details: PaymentDetails?) {
        events.value = PaymentAmountEvent.NavigateToRepaymentFlow(
            currentStep = RepaymentFlow.Step.AMOUNT_SELECTION,
            params = RepaymentFlow.StepParams(
                payableEntity = payableEntity,
                isWaiverPayment = isWaiverFlow,
                allowAmountEditing = allowEditing.allowAmountEdit,
                allowChannelEditing = allowEditing.allowChannelEdit,
                selectedAmount = value,
                selectedChannel = channel,
                paymentChannels = channelList,
                paymentDetails = details,
                isFullRepayment = isCustomAmount,
            ),
        )
    }

    /**
     * Maps a validation result to a page error and can also update supportText; it does nothing
     * before setupPage.
     */
    private fun emitAmountValidation(validationError: AmountValidationResult) {
        val pageModel = title.value ?: return
        paymentAmountPage.value = when (validationError) {
            AmountValidationResult.TOO_LITTLE -> PaymentAmountError.AmountTooSmall(
                minimumPayableAmount = paymentSettings.minimumPayableAmount,
            )
            // An unparseable amount is handled exactly like one above the limit.
            AmountValidationResult.OVERFLOW_EXCEPTION,
            AmountValidationResult.TOO_LARGE -> if (isWaiverFlow) {
                // In a waiver flow, supportText changes only when waiver info exists; the waiver
                // error is emitted either way.
                pageModel.waiverOffersInfo?.let { supportText.value = it.requiredAmount }
                PaymentAmountError.AmountTooLargeForWaiver
            } else {
                // Uses the same limit as onAmountChanged, so the amount shown matches the value
                // the input was checked against.
                supportText.value = pageModel.foreclosureInfo?.totalDueAmount ?: pageModel.loanBalance
                PaymentAmountError.AmountTooLargeForLoan
            }
            AmountValidationResult.VALID -> PaymentAmountError.None
        }
    }
}
