/*
 * Holds the state of the payment channel screen (the channels, the chosen amount and the money
 * format) and turns view events into calls on PaymentFlow. initialize must run first: it starts
 * the base view model with the view, stores the data and pushes mapped items to the view. A tapped
 * channel is checked against the current amount; if it is unavailable and has a maximum, the view
 * offers that maximum, and accepting it replaces the selected amount and repeats the check.
 * Available channels go to PaymentFlow, whose callback action picks a dialog and logs analytics.
 */
package co.fentetia.legacy.cashin.options.presentation

import android.annotation.SuppressLint
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.PaymentFlow.PaymentAmountAndChannelSelectedAction
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.legacy.cashin.options.analytics.PaymentChannelsAnalytics
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class PaymentChannelsPresenter @Inject constructor(
    private val paymentChannelItemMapper: PaymentChannelItemMapper,
    private val paymentFlow: PaymentFlow,
    private val analytics: PaymentChannelsAnalytics,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val repaymentAnalytics: RepaymentAnalytics,
) : BasePresenter(), BaseViewModel {
    /**
     * These lateinit fields are set only in initialize; any handler called before it throws on
     * first access.
     */
    override lateinit var view: GlobalPaymentPresenter
    lateinit var selectedAmount: SelectedAmount
    lateinit var paymentChannels: List<PaymentChannel>
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    // The presenter needs its data up front, so it can only be started through initialize.
    @SuppressLint("MissingSuperCall")
    override fun onStart(view: GlobalPaymentPresenter): Nothing =
        throw UnsupportedOperationException("Should be initialized via onStartWithData")

    override fun initialize(
        view: GlobalPaymentPresenter,
        paymentChannels: List<PaymentChannel>,
        selectedAmount: SelectedAmount,
        moneyFormat: MoneyAmountFormatPattern,
    ) {
        // Calls BaseViewModel's onStart directly, skipping this class's throwing override.
        super<BaseViewModel>.onStart(view)
        this.selectedAmount = selectedAmount
        this.paymentChannels = paymentChannels
        this.moneyFormat = moneyFormat
        // Each item is mapped against the selected amount, so availability reflects that amount.
        view.showPaymentChannels(mapToItems(paymentChannels, selectedAmount))
    }

    override fun onResume() {
        // The no-SMS message is shown only when PaymentFlow reports no pending payment.
        if (!paymentFlow.hasPendingPayment()) {
            view.showNoSmsAppDialog()
        }
    }

    override fun onPaymentChannelSelected(selectedItem: PaymentChannelItem) {
        proceedWithSelectedChannel(selectedItem.channel)
    }

    override fun selectMaxAmountChannel(channel: PaymentChannel, maxAmount: Money) {
        // Only the major-unit part of the maximum becomes the new selected amount, and it stays
        // selected for later taps.
        selectedAmount = SelectedAmount(maxAmount.majorUnitAmount)
        proceedWithSelectedChannel(channel)
    }

    override fun onNavigateBack() {
        // Base back handling runs first, then the exit is tracked.
        super<BaseViewModel>.onNavigateBack()
        analytics.trackBackExit()
    }

    override fun onBackRequested() {
        // The max-amount dialog's back button reaches the same handling and analytics as the
        // system back.
        onNavigateBack()
    }

    override fun onHomeRequested() = view.navigateHome()

    override fun onCloseRequested() = view.navigateHome()

    private fun proceedWithSelectedChannel(selectedChannel: PaymentChannel) {
        // If the channel is unavailable and has no maximum, the tap does nothing.
        if (!paymentFlow.isChannelAvailable(selectedAmount, selectedChannel)) {
            selectedChannel.maximumPayableMoneyAmount?.let {
                view.showMaximumAmountDialog(
                    selectedChannel,
                    it,
                )
            }
        } else {
            // The full channel list is passed with the chosen channel, and the callback result is
            // routed to handlePaymentResult.
            paymentFlow.onPaymentAmountAndChannelSelected(
                moneyFormat,
                selectedAmount,
                selectedChannel,
                paymentChannels,
            ) { action: PaymentAmountAndChannelSelectedAction ->
                handlePaymentResult(selectedChannel, action)
            }
        }
    }

    override fun openHelpCenter() {
        helpCenterNavigator.openHelpCenter()
    }

    private fun handlePaymentResult(
        selectedPaymentChannel: PaymentChannel,
        action: PaymentAmountAndChannelSelectedAction,
    ) {
        // The flag is true only for PH_PAYMENT_SUCCEED; actions other than the two PH ones show no
        // dialog but are still logged below.
        analytics.onCoinsDialogueChanged(action == PaymentAmountAndChannelSelectedAction.PH_PAYMENT_SUCCEED)
        when (action) {
            PaymentAmountAndChannelSelectedAction.PH_PAYMENT_SUCCEED -> view.showReceiveSmsDialog()
            PaymentAmountAndChannelSelectedAction.PH_PAYMENT_FAILED -> view.showPaymentResultDialog()
            else -> Unit
        }
        analytics.onChannelSelected(selectedPaymentChannel.type)
        repaymentAnalytics.logPaymentChannelSelected(selectedPaymentChannel.type)
    }

    private fun mapToItems(paymentChannels: List<PaymentChannel>, selectedAmount: SelectedAmount) =
        paymentChannels.map {
            // The same amount, converted to Money, is used for every channel.
            paymentChannelItemMapper.map(it, MoneyConverter.toMoney(selectedAmount.amount))
        }
}
