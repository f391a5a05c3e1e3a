/*
 * Starts and routes the cash-in payment flow. Each entry point fetches the available payment
 * channels from the interactor, then uses the channel list to choose the amount screen, the
 * channel list screen or the chosen channel's finalization step. Navigation runs as a side effect
 * inside the returned Completable, so nothing happens until it is subscribed, apart from the JSON
 * parsing in startPaymentFlowByCode. showAmountAndChannels and showPaymentAmount require a
 * non-empty channel list, so each fetch path checks for an empty list before calling
 * showAmountAndChannels. A single available channel skips the channel screen and goes straight to
 * that channel's finalization step.
 */
package co.fentetia.legacy.cashin

import android.app.Activity
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentFinalizationStep
import co.fentetia.common.payments.domain.model.firstAvailableChannel
import co.fentetia.common.payments.domain.model.hasSingleAvailableChannel
import co.fentetia.common.payments.domain.model.minimalPayableAmount
import co.fentetia.common.payments.domain.model.paymentAmountRequiredForAnyOption
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.utilities.JsonUtils
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import extensions.exhaustive
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import navigation.HomeNavigator
import org.json.JSONObject
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Implements PaymentFlow with the channels interactor, the params mapper, analytics and two
 * navigators. It keeps no mutable state of its own, so each call works only on its arguments and
 * the fetched channels.
 */
class PaymentFlowImpl @Inject constructor(
    activity: Activity,
    private val paymentChannelsInteractor: PaymentChannelsInteractorImpl,
    private val paymentParamsMapper: PaymentParamsMapper,
    private val paymentFlowNavigator: PaymentFlowNavigator,
    private val homeNavigator: HomeNavigator,
    private val dataSourceErrorHandler: DataSourceErrorHandler,
    private val repaymentAnalytics: RepaymentAnalytics
) : PaymentFlow {

    /**
     * doOnError logs the failure and still passes it on to the subscriber. On success, routing
     * runs synchronously in doOnSuccess, and the Completable then completes.
     */
    override fun startFlowForAmount(paymentAmount: Double): Completable {
        // The given amount is used as is, with no amount screen. Fetch errors are only logged.
        return paymentChannelsInteractor.fetchAvailablePaymentChannels()
            .doOnSuccess { paymentChannelsList ->
                if (paymentChannelsList.isEmpty()) {
                    // An empty list is reported here instead of calling showAmountAndChannels,
                    // whose require would throw inside doOnSuccess and turn the success into an
                    // onError.
                    dataSourceErrorHandler.handleError(IllegalArgumentException("Empty payment channels list"))
                } else {
                    // This path always formats without decimals, since the caller supplies no
                    // format.
                    showAmountAndChannels(
                        SelectedAmount(paymentAmount),
                        paymentChannelsList,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS
                    )
                }
            }
            .doOnError { error -> Logger.logError(this, error) }
            .ignoreElement()
    }

    /**
     * The JSONObject constructor throws JSONException on malformed text at call time, before any
     * Completable exists, so that failure reaches the caller directly rather than through onError.
     */
    override fun startPaymentFlowByCode(loanCardModelJson: String): Completable {
        val loanCardModel = JsonUtils.toLoanCardImprovedModel(JSONObject(loanCardModelJson))
        // The waiver flag comes from the loan card model, and moneyFormat falls back to its
        // WITHOUT_DECIMALS default.
        return startGlobalPaymentFlowWithParameters(
            paymentParams = paymentParamsMapper.mapPaymentParams(loanCardModel),
            isWaiverPayment = loanCardModel.isLoanWaiverActive
        )
    }

    /**
     * isPwaActive is forwarded in the isWaiverPayment position, so it only reaches
     * navigateToPaymentAmountScreen during routing.
     */
    override fun startGlobalPaymentFlow(
        paymentParams: PaymentParams,
        isPwaActive: Boolean,
        moneyFormat: MoneyAmountFormatPattern
    ): Completable =
        startGlobalPaymentFlowWithParameters(paymentParams, isPwaActive, moneyFormat)

    override fun showPaymentAmount(
        paymentAmountParams: PaymentAmountParams,
        paymentChannels: List<PaymentChannel>,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        // Fails fast with IllegalArgumentException on an empty list, and nothing is navigated in
        // that case.
        require(paymentChannels.isNotEmpty()) { "Payment channels list should not be empty in all cases" }
        paymentFlowNavigator.openPaymentAmountScreen(paymentAmountParams, paymentChannels, moneyFormat)
    }

    fun navigateHome() =
        homeNavigator.openHome()

    /**
     * Home navigation always runs first, then the payment flow's screens close.
     */
    override fun closePaymentFlow() {
        navigateHome()
        paymentFlowNavigator.closePaymentFlow()
    }

    override fun showAmountAndChannels(
        selectedAmount: SelectedAmount,
        paymentChannels: List<PaymentChannel>,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        require(paymentChannels.isNotEmpty()) { "Payment channels list should not be empty in all cases" }
        // The amount is tracked before branching, so it is recorded for both the single-channel
        // shortcut and the channel screen.
        repaymentAnalytics.trackSelectedAmount(selectedAmount.amount)
        // With one available channel there is nothing to choose, so the flow jumps to that
        // channel's finalization step. The fifth argument is omitted, so the default declared on
        // PaymentFlow applies.
        if (paymentChannels.hasSingleAvailableChannel) {
            onPaymentAmountAndChannelSelected(
                moneyFormat,
                selectedAmount,
                paymentChannels.firstAvailableChannel,
                paymentChannels
            )
        } else {
            paymentFlowNavigator.openPaymentChannelsScreen(
                selectedAmount,
                paymentChannels,
                moneyFormat,
                addToBackStack = true,
                animate = true
            )
        }
    }

    override fun hasPendingPayment(): Boolean = paymentFlowNavigator.hasPendingPayment()

    /**
     * A channel is unavailable only when isAmountAboveChannelLimit returns true, so every channel
     * whose type is not Ph is always available.
     */
    override fun isChannelAvailable(selectedAmount: SelectedAmount, channel: PaymentChannel): Boolean =
        !isAmountAboveChannelLimit(selectedAmount, channel)

    fun isAmountAboveChannelLimit(
        selectedAmount: SelectedAmount,
        selectedPaymentChannel: PaymentChannel
    ): Boolean {
        // Only Ph channels that have a maximum are checked. A null maximum makes let yield null,
        // and null == true is false. Example: an amount of 1500 against a limit of 1000 is above
        // the limit and unavailable, while exactly 1000 is not above it and stays available.
        val isPhAmountAboveLimit =
            selectedPaymentChannel.type is PaymentChannelType.Ph &&
                    selectedPaymentChannel.maximumPayableMoneyAmount?.let { limit ->
                        selectedAmount.amount > limit.majorUnitAmount
                    } == true
        return isPhAmountAboveLimit
    }

    override fun onPaymentAmountAndChannelSelected(
        moneyFormat: MoneyAmountFormatPattern,
        selectedAmount: SelectedAmount,
        selectedPaymentChannel: PaymentChannel,
        paymentChannels: List<PaymentChannel>,
        onPaymentParamsSelected: (PaymentFlow.PaymentAmountAndChannelSelectedAction) -> Unit
    ) {
        when (selectedPaymentChannel.paymentFinalizationStep) {
            PaymentFinalizationStep.LEGACY_PH_FLOW -> {
                // The callback is handed to the legacy flow together with the raw amount and is
                // not invoked here.
                paymentFlowNavigator.navigateToLegacyPhFlow(selectedAmount.amount, onPaymentParamsSelected)
            }

            PaymentFinalizationStep.INSTRUCTIONS -> {
                // The callback receives CONTINUE_FLOW before the instructions screen is opened.
                onPaymentParamsSelected.invoke(PaymentFlow.PaymentAmountAndChannelSelectedAction.CONTINUE_FLOW)
                paymentFlowNavigator.navigateToPaymentInstructions(
                    selectedAmount = selectedAmount,
                    selectedPaymentChannel = selectedPaymentChannel,
                    paymentChannels = paymentChannels,
                    moneyFormat = moneyFormat
                )
            }

            // These steps neither navigate nor invoke the callback; the selection is only logged.
            PaymentFinalizationStep.DIRECT_DEBIT,
            PaymentFinalizationStep.UNSUPPORTED -> {
                Logger.logMessage(this, "Unsupported payment channel selected $selectedPaymentChannel")
            }
        }.exhaustive
    }

    private fun startGlobalPaymentFlowWithParameters(
        paymentParams: PaymentParams,
        isWaiverPayment: Boolean,
        moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
    ): Completable {
        // map runs before doOnSuccess, so the amount params already carry the channels'
        // minimalPayableAmount when routing receives them.
        return paymentChannelsInteractor.fetchAvailablePaymentChannels()
            .map { paymentChannels ->
                Pair(
                    paymentParamsMapper.mapPaymentAmountParams(
                        paymentParams = paymentParams,
                        amount = paymentChannels.minimalPayableAmount
                    ),
                    paymentChannels
                )
            }
            .doOnSuccess { (amountParams, paymentChannelsList) ->
                routePaymentSelection(amountParams, paymentChannelsList, isWaiverPayment, moneyFormat)
            }
            .doOnError { error -> Logger.logError(this, error) }
            .ignoreElement()
    }

    private fun routePaymentSelection(
        paymentAmountParams: PaymentAmountParams,
        paymentChannels: List<PaymentChannel>,
        isWaiverPayment: Boolean,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        // Branch order decides the route. When neither an amount is required nor the list is
        // empty, the due amount from payableAmount becomes the selected amount, not the minimal
        // payable amount mapped earlier.
        when {
            // When any option needs an amount, the amount screen opens whatever the list holds,
            // and this is the only branch that uses isWaiverPayment.
            paymentChannels.paymentAmountRequiredForAnyOption ->
                paymentFlowNavigator.navigateToPaymentAmountScreen(
                    paymentAmountParams,
                    paymentChannels,
                    isWaiverPayment,
                    moneyFormat
                )
            // An empty list reaches the error handler only when paymentAmountRequiredForAnyOption
            // is false. This check must stay ahead of the else branch, because
            // showAmountAndChannels throws IllegalArgumentException on an empty list.
            paymentChannels.isEmpty() ->
                dataSourceErrorHandler.handleError(IllegalArgumentException("Empty payment channels list"))
            else -> showAmountAndChannels(
                SelectedAmount(paymentAmountParams.payableAmount.dueAmount),
                paymentChannels,
                moneyFormat
            )
        }
    }
}
