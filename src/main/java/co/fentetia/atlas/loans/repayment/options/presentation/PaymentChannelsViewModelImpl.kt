/*
 * Runs the repayment channel picker. submitPayment stores the amount, payable entity and waiver
 * flags and publishes the channel sections; when lazy loading is on, it then replaces those
 * sections with fetched channels. Picking a channel follows the amount-selection strategy: PRE
 * first fetches payment details for the stored amount, while LATE moves on without them. Both
 * paths end in selectChannel, which emits a one-shot navigation effect carrying StepParams and
 * tags Amplitude and Braze events with the channel. submitPayment must run before any selection,
 * because the payable entity and waiver flag are read later.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Settings.ChannelSelection
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Settings.SelectionStrategy
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Step
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.StepParams
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelItem
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsFlowSettingsDependentUiModel
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.atlas.loans.repayment.options.presentation.analytics.PaymentChannelsBrazeAnalytics
import co.fentetia.atlas.loans.repayment.options.presentation.analytics.PaymentChannelsBrazeAnalyticsImpl
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelsFlowSettingsDependentUiModelMapper
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelsUiModelMapper
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import co.fentetia.common.payments.presentation.analytics.RepaymentAmplitudeAnalyticsImpl
import co.fentetia.common.payments.presentation.analytics.RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl
import co.fentetia.common.payments.presentation.analytics.channelName
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl.RepaymentBrazeEvents
import co.fentetia.support.navigator.HelpCenterNavigator
import kotlin.properties.Delegates
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class PaymentChannelsViewModelImpl(
    private val uiModelMapper: PaymentChannelsUiModelMapper,
    private val fetchAvailableChannelsUseCase: FetchAvailablePaymentChannelsUseCase,
    private val fetchChannelDetailsUseCase: FetchPaymentChannelDetailsV2UseCase,
    private val analytics: PaymentChannelsBrazeAnalytics,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val uiProvider: PaymentChannelsUiProvider,
    private val allowEditing: AllowEditing,
    private val repaymentAnalytics: RepaymentAnalytics,
    private val flowSettingsMapper: PaymentChannelsFlowSettingsDependentUiModelMapper,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val channelSelection: ChannelSelection
) : PaymentChannelsViewModel() {

    /**
     * Amount from submitPayment. LATE selection passes it on even when null, but PRE selection
     * throws if it is null.
     */
    private var selectedAmount: Money? = null
    /**
     * Assigned by submitPayment. The details fetch and StepParams read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var payableEntity: PayableEntity

    private val toolbarState = MutableLiveData<PaymentChannelsToolbarUiModel>()
    private val loadingState = MutableLiveData<Boolean>()
    private val uiModelFlow = MutableStateFlow(PaymentChannelsUiModel())
    private val flowSettingsFlow = MutableStateFlow<PaymentChannelsFlowSettingsDependentUiModel?>(null)
    /**
     * Buffered one-shot effects. receiveAsFlow hands each effect to a single collector, and send
     * suspends only once the buffer is full.
     */
    private val effectFlow = Channel<UiEffect>(Channel.BUFFERED)
    private val effectEvents = effectFlow.receiveAsFlow()

    /**
     * The notNull delegate makes any read before submitPayment assigns it throw
     * IllegalStateException.
     */
    private var isWaiverPayment: Boolean by Delegates.notNull()

    /**
     * Defaults to false until submitPayment sets it. proceedToNextStep forwards it as
     * isFullRepayment.
     */
    private var waiverPayment: Boolean = false

    /**
     * Exposes the flow-settings model, whose flag tells the screen whether the amount is chosen
     * after the channel.
     */
    override val uiEffects: MutableStateFlow<PaymentChannelsFlowSettingsDependentUiModel?>
        get() = flowSettingsFlow

    /**
     * Exposes the toolbar model, which submitPayment resets each time it runs.
     */
    override val viewState: MutableLiveData<PaymentChannelsToolbarUiModel>
        get() = toolbarState

    /**
     * Exposes the navigation effects sent by proceedToNextStep, one delivery per effect.
     */
    override val navigationEvents: Flow<UiEffect>
        get() = effectEvents

    /**
     * Exposes the channel sections built by uiModelMapper, first from the passed list and then
     * from any lazily loaded one.
     */
    override val errorEvents: StateFlow<PaymentChannelsUiModel>
        get() = uiModelFlow

    /**
     * True while either fetch runs; lowered once the success or failure handling has returned.
     */
    val progressLiveData: LiveData<Boolean>
        get() = loadingState

    override fun onContinue() {
        // Opens the help center and records the contact-us click. The casts require the injected
        // analytics to be the Impl classes, otherwise they throw ClassCastException.
        helpCenterNavigator.openHelpCenter()
        ((repaymentAnalytics as RepaymentAnalyticsImpl).amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl)
            .trackEvent(RepaymentAmplitudeEvents.AMPLITUDE_EVENT_CLICK_CONTACT_US.eventName)
    }

    override fun submitPayment(
        vendorChannels: List<PaymentChannel>,
        preSelectedAmount: Money?,
        payableEntity: PayableEntity,
        isWaiverPayment: Boolean,
        waiverPayment: Boolean
    ) {
        this.selectedAmount = preSelectedAmount
        this.payableEntity = payableEntity
        this.isWaiverPayment = isWaiverPayment
        this.waiverPayment = waiverPayment

        toolbarState.value = PaymentChannelsToolbarUiModel()

        // An empty list with lazy loading off would leave nothing to show, so this fails fast. An
        // empty list with lazy loading on is allowed.
        if (vendorChannels.isEmpty() && !channelSelection.shouldLoadPaymentChannels) {
            throw IllegalArgumentException("Payment channels screen requires either a non-empty list of channels or lazy loading enabled.")
        }

        // True only for LATE; PRE or any other strategy gives false.
        flowSettingsFlow.value = PaymentChannelsFlowSettingsDependentUiModel(
            channelSelection.amountSelectionStrategy == SelectionStrategy.LATE
        )

        // Shows the passed channels at once. With lazy loading on and an empty list, the sections
        // stay empty until loadChannels succeeds.
        uiModelFlow.value = uiModelMapper.mapToSections(vendorChannels, selectedAmount)

        if (channelSelection.shouldLoadPaymentChannels) {
            loadChannels()
        }
    }

    override fun onChannelSelected(item: PaymentChannelItem) {
        // PRE needs fetched PaymentDetails before navigating. LATE navigates with null details and
        // the stored amount, which may be null. Any other strategy ignores the tap.
        when (channelSelection.amountSelectionStrategy) {
            SelectionStrategy.PRE -> {
                val preSelectedAmount = selectedAmount
                    ?: throw IllegalArgumentException("Pre-selection strategy requires a pre-selected amount.")

                loadPaymentChannelDetailsAndProceed(preSelectedAmount, item.channel)
            }

            SelectionStrategy.LATE -> selectChannel(selectedAmount, item.channel, null)
            else -> Unit
        }
    }

    /**
     * Fetches details for the amount and channel using the stored loan id, then hands them to
     * selectChannel. On failure, the error navigator gets a retry that reruns this whole method
     * with the same arguments, including a new launch and loading toggle.
     */
    private fun loadPaymentChannelDetailsAndProceed(selectedAmount: Money, selectedChannel: PaymentChannel) {
        viewModelScope.launch {
            loadingState.value = true
            runCatching {
                fetchChannelDetailsUseCase(selectedAmount, selectedChannel, payableEntity.loanId)
            }.onSuccess { paymentDetails ->
                selectChannel(selectedAmount, selectedChannel, paymentDetails)
            }.onFailure { error ->
                actionableErrorNavigator.handleExceptionOrShowOops(error, {
                    loadPaymentChannelDetailsAndProceed(selectedAmount, selectedChannel)
                })
            }
            loadingState.value = false
        }
    }

    /**
     * Sends the navigation effect from a new coroutine, and records the selection analytics
     * directly in this call rather than inside that coroutine.
     */
    fun selectChannel(amount: Money?, channel: PaymentChannel, paymentDetails: PaymentDetails?) {
        viewModelScope.launch {
            proceedToNextStep(amount, channel, paymentDetails)
        }

        val repaymentAnalyticsImpl = repaymentAnalytics as RepaymentAnalyticsImpl
        // The exit value comes from the channel type. It is written to the shared channelName
        // property and used for the Amplitude property.
        val exitValue = PaymentChannelTypeToExitValueMapper.mapToExitValue(channel.type).toString()
        channelName = exitValue

        // Tag the selection and the following flow events with the selected channel
        val amplitudeAnalytics = repaymentAnalyticsImpl.amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl
        val selectChannelEvent = RepaymentAmplitudeEvents.AMPLITUDE_EVENT_SELECT_CASHIN_CHANNEL
        // Puts Channel on three events, so the selection and later amount edits and reference-code
        // copies all carry it. Only the select event is tracked here.
        listOf(
            selectChannelEvent,
            RepaymentAmplitudeEvents.AMPLITUDE_EVENT_EDIT_PAYMENT_AMOUNT,
            RepaymentAmplitudeEvents.AMPLITUDE_EVENT_COPY_REFERENCE_CODE
        ).map { it.eventName }.forEach { eventName ->
            amplitudeAnalytics.putEventProperty(eventName, "Channel", exitValue)
        }
        amplitudeAnalytics.trackEvent(selectChannelEvent.eventName)

        // Reads back the shared property just set, so Braze receives the same exit value as
        // Amplitude.
        val selectedChannelName = channelName
        val repaymentBrazeAnalytics = repaymentAnalyticsImpl.brazeAnalytics as RepaymentBrazeAnalyticsImpl
        val clickChannelEvent = RepaymentBrazeEvents.BRAZE_EVENT_CLICK_CASH_IN_CHANNEL
        val clickChannelEventName = clickChannelEvent.event
        // Puts Channel Name on the click and instruction-view events. Only the click is logged
        // now; the view event keeps the property for when it is logged.
        listOf(
            clickChannelEvent,
            RepaymentBrazeEvents.BRAZE_EVENT_VIEW_PAYMENT_INSTRUCTIONS
        ).map { it.event }.forEach { eventName ->
            repaymentBrazeAnalytics.setEventProperty(eventName, "Channel Name", selectedChannelName)
        }
        repaymentBrazeAnalytics.logEvent(clickChannelEventName)

        // This screen-level event uses the channel's own name instead of the mapped exit value.
        val brazeAnalytics: BrazeAnalytics = analytics as PaymentChannelsBrazeAnalyticsImpl
        brazeAnalytics.setEventProperty("Click Cash-In Channel", "Channel Name", channel.name)
        brazeAnalytics.logEvent("Click Cash-In Channel")
    }

    private suspend fun proceedToNextStep(
        amount: Money?,
        channel: PaymentChannel,
        paymentDetails: PaymentDetails?
    ) {
        val step = Step.CHANNEL_SELECTION
        // Editing permissions come from the injected AllowEditing. isFullRepayment is filled from
        // waiverPayment, and details are null on the LATE path.
        val stepParams = StepParams(
            payableEntity = payableEntity,
            allowAmountEditing = allowEditing.allowAmountEdit,
            allowChannelEditing = allowEditing.allowChannelEdit,
            isWaiverPayment = isWaiverPayment,
            isFullRepayment = waiverPayment,
            selectedAmount = amount,
            selectedChannel = channel,
            paymentDetails = paymentDetails
        )

        // Suspends only when the buffered channel is full; the screen collects this through
        // navigationEvents.
        effectFlow.send(UiEffect.NavigateToRepaymentFlow(step, stepParams))
    }

    /**
     * Fetches all available channels and replaces the sections, mapped with the stored amount. On
     * failure, the retry reruns this method and so toggles loading again.
     */
    private fun loadChannels() {
        viewModelScope.launch {
            loadingState.value = true
            runCatching {
                fetchAvailableChannelsUseCase.execute()
            }.onSuccess { availableChannels ->
                uiModelFlow.value = uiModelMapper.mapToSections(availableChannels, selectedAmount)
            }.onFailure { error ->
                actionableErrorNavigator.handleExceptionOrShowOops(error, ::loadChannels)
            }
            loadingState.value = false
        }
    }
}
