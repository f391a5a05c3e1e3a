/*
 * Drives the M-Pesa Xpress repayment instruction screen by turning user actions and timers into
 * one-shot events that the screen observes. initialize stores the amount, channel and payable
 * entity and starts the connecting step. startPollingPayment asks the screen to begin the payment
 * and starts two timers. initiatePayment sends the payment intent and reports either waiting or an
 * error. Three nullable flags shared by these methods decide when the close event fires, and
 * initialize must run before any other method because the stored fields are lateinit.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.instruction.domain.MpesaXpressPaymentUseCase
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsMpesaXpressAnalytics
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsMpesaXpressAnalyticsImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.preferences.SecuritySettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentInstructionMpesaXpressViewModelImpl(
    private val fetchPaymentChannelDetailsUseCase: FetchPaymentChannelDetailsV2UseCase,
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
    private val homeNavigator: HomeNavigator,
    private val mpesaXpressPaymentUseCase: MpesaXpressPaymentUseCase,
    private val analytics: PaymentInstructionsMpesaXpressAnalytics,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val securitySettings: SecuritySettings,
) : PaymentInstructionMpesaXpressViewModel() {

    /**
     * A SingleLiveEvent delivers each step once, so the screen reacts to every transition a single
     * time.
     */
    override val events = SingleLiveEvent<Event>()
    override val progressState = MutableLiveData<Boolean>()

    /**
     * These are set only in initialize; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedAmount: MoneyAmount
    private lateinit var selectedChannel: PaymentChannel
    private lateinit var payableEntity: PayableEntity

    /**
     * The three flags are only read through value inside this class, where null means not yet set.
     * For paymentInitiated, true means the request is in flight or was sent and false means it
     * failed.
     */
    private val connectionTimerElapsed = SingleLiveEvent<Boolean>()
    private val waitMessageShown = SingleLiveEvent<Boolean>()
    private val paymentInitiated = SingleLiveEvent<Boolean>()

    override fun initialize(
        amount: Money,
        channel: PaymentChannel,
        entity: PayableEntity,
    ) {
        // The amount is kept in its data form and turned back into Money with toMoneyAmount
        // wherever it is passed on.
        selectedAmount = amount.toMoneyAmountData()
        selectedChannel = channel
        payableEntity = entity

        // A repeated initialize after the intent has been started, sent or failed, skips the
        // connecting step and only re-checks whether the message can close.
        if (paymentInitiated.value != null) {
            emitMessageClosedIfReady()
        } else {
            events.value = Event.ConnectingToMpesaEvent
        }
    }

    // Closes the M-Pesa message once the wait message was shown and the connection timer elapsed.
    fun emitMessageClosedIfReady() {
        // Both flags must be true and the payment intent must not have failed. With the delays
        // below, the wait message is flagged at 1 s and the timer at 7.5 s, so the timer callback
        // normally decides.
        if (waitMessageShown.value == true && connectionTimerElapsed.value == true && paymentInitiated.value != false) {
            events.value = Event.MpesaMessageClosedEvent
        }
    }

    /**
     * Both coroutines run on viewModelScope, so clearing the ViewModel cancels them and the close
     * event is then never emitted.
     */
    override fun startPollingPayment() {
        events.value = Event.InitiatePaymentEvent

        viewModelScope.launch {
            // This only sets the flag and does not run the close check; the later timer makes that
            // check.
            delay(STATUS_DISPLAY_DELAY)
            waitMessageShown.value = true
        }

        viewModelScope.launch {
            delay(CONNECTION_TIMER_DELAY)
            // The flag is set before the check, because the check reads it.
            connectionTimerElapsed.value = true
            emitMessageClosedIfReady()
        }
    }

    override fun confirmPayment() {
        // The cast requires the injected analytics to be the Impl type, because the mapper and
        // addEventProperty are used from it.
        val analyticsImpl = analytics as PaymentInstructionsMpesaXpressAnalyticsImpl
        // The channel property is added before trackExit, so the exit event carries the
        // MpesaXpress channel value.
        analyticsImpl.addEventProperty(
            analyticsImpl.paymentChannelTypeToExitValueMapper.mapToExitValue(PaymentChannelType.Ke.MpesaXpress()),
            "Channel",
        )
        analyticsImpl.trackExit(AmplitudeExit.CLOSE)
        homeNavigator.openHome()
    }

    override fun usePaybill() {
        // Paybill is offered only through the selected channel's fallback, which must exist and be
        // available to the user; otherwise the else branch logs the problem and shows the error
        // screen.
        val fallbackChannel = selectedChannel.fallbackChannel
        if (fallbackChannel != null && fallbackChannel.isAvailableForUser) {
            val analyticsImpl = analytics as PaymentInstructionsMpesaXpressAnalyticsImpl
            analyticsImpl.addEventProperty(
                analyticsImpl.paymentChannelTypeToExitValueMapper.mapToExitValue(PaymentChannelType.Ke.MpesaXpress()),
                "Channel",
            )
            analyticsImpl.trackExit(AmplitudeExit.PAYBILL)

            val amountMoney = selectedAmount.toMoneyAmount()
            val channel = requireNotNull(selectedChannel.fallbackChannel)

            // progressState is set to true before the fetch and back to false after either
            // outcome, so the spinner always stops.
            viewModelScope.launch {
                progressState.value = true

                // runCatching turns any exception from the use case into the onFailure path
                // instead of letting it escape the coroutine.
                runCatching {
                    // Details are fetched for the fallback channel with the same amount and loan.
                    // The final screen opens with channel and amount editing disabled, so both
                    // stay fixed.
                    fetchPaymentChannelDetailsUseCase(amountMoney, channel, payableEntity.loanId)
                }.onSuccess { result ->
                    paymentFlowNavigator.navigateToFinalPaymentScreen(
                        selectedAmount = amountMoney,
                        channel = channel,
                        details = result,
                        payableEntity = payableEntity,
                        requestCode = 1992,
                        allowChannelEditing = false,
                        allowAmountEditing = false,
                    )
                }.onFailure { throwable ->
                    Logger.logException(this@PaymentInstructionMpesaXpressViewModelImpl, throwable)
                    // The error navigator gets the throwable, and ShowErrorScreen is also emitted
                    // for the screen itself.
                    actionableErrorNavigator.handleExceptionOrShowOops(throwable)
                    events.value = Event.ShowErrorScreen
                }

                progressState.value = false
            }
        } else {
            // The message includes the fallback model, which is either null or unavailable here.
            val throwable = IllegalStateException("Paybill is not available, model: $fallbackChannel")
            Logger.logException(this, throwable)
            actionableErrorNavigator.handleExceptionOrShowOops(throwable)
            events.value = Event.ShowErrorScreen
        }
    }

    override fun initiatePayment() {
        viewModelScope.launch {
            // Set before the request so a later initialize while it is in flight skips the
            // connecting step.
            paymentInitiated.value = true
            // The intent is built from the reference id stored in preferences, the entity's
            // longId, the amount converted back to Money and the person id from the settings.
            val securitySettingsImpl = securitySettings as SecuritySettingsImpl
            val recurrentEarlyRepayPrefsKey = securitySettingsImpl.preferences.getString("KEY_LOAN_REPAYMENT_SOURCE_REFERENCE_ID", null)
            when (
                val response = mpesaXpressPaymentUseCase.sendPaymentIntent(
                    recurrentEarlyRepayPrefsKey!!,
                    payableEntity.longId,
                    selectedAmount.toMoneyAmount(),
                    securitySettingsImpl.personId,
                )
            ) {
                is RequestResult.Success -> events.value = Event.WaitingForMPesaEvent

                is RequestResult.Error -> {
                    // On an error result, the failure is logged with its message before the flag
                    // and the event change.
                    Logger.logException(
                        this@PaymentInstructionMpesaXpressViewModelImpl,
                        response.throwable,
                        "Failed to initiate payment request: ${response.throwable.message}",
                    )
                    // False on error, so the close check does not run and a later initialize
                    // sends no second request.
                    paymentInitiated.value = false
                    events.value = Event.ShowErrorScreen
                }
            }
        }
    }

    /**
     * Retry emits the close event directly, without the flag checks that emitMessageClosedIfReady
     * applies.
     */
    override fun onRetry() {
        events.value = Event.MpesaMessageClosedEvent
    }

    companion object {
        /**
         * Both delays are in milliseconds: 7.5 s until the connection timer elapses and 1 s until
         * the wait message is flagged.
         */
        private const val CONNECTION_TIMER_DELAY = 7500L
        private const val STATUS_DISPLAY_DELAY = 1000L
    }
}
