package co.fentetia.legacy.cashin

import android.app.Activity
import android.content.Intent
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.LoanEnterPaymentAmountActivity
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.instruction.presentation.mvp.PaymentInstructionsActivity
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowKe
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowPh
import co.fentetia.legacy.cashin.options.presentation.PaymentChannelsActivity
import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountActivity
import javax.inject.Inject

/**
 * Opens the older payment flow's screens over the component's activity (no file held it; written from the calls of
 * PaymentFlowImpl, the instructions presenter and the older components that create it). The Paybill goes on to the
 * older Kenyan payment step, the Philippine stores to their older step.
 */
class PaymentFlowNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val legacyPaymentTransactionFlowPh: LegacyPaymentTransactionFlowPh,
    private val legacyPaymentTransactionFlowKe: LegacyPaymentTransactionFlowKe
) : PaymentFlowNavigator {

    /** Another amount of the usual loan (its amount choice's), on the usual loan's amount screen. */
    override fun openPaymentAmountScreen(paymentAmountParams: PaymentAmountParams, paymentChannels: List<PaymentChannel>,
                                         moneyFormat: MoneyAmountFormatPattern) =
        activity.startActivity(LoanEnterPaymentAmountActivity.createIntent(activity, paymentAmountParams, ArrayList(paymentChannels), moneyFormat))

    /** The extras under the keys that the amount screen reads. */
    override fun navigateToPaymentAmountScreen(paymentAmountParams: PaymentAmountParams, paymentChannels: List<PaymentChannel>,
                                               isWaiverPayment: Boolean, moneyFormat: MoneyAmountFormatPattern) {
        activity.startActivity(Intent(activity, PaymentAmountActivity::class.java)
            .putExtra("payment_amount_params", paymentAmountParams)
            .putExtra("payment_channels", ArrayList(paymentChannels))
            .putExtra("is_waiver_key", isWaiverPayment)
            .putExtra("moneyFormat", moneyFormat))
    }

    /** Without the back stack the current screen closes; without animation the change shows none. */
    override fun openPaymentChannelsScreen(selectedAmount: SelectedAmount, paymentChannels: List<PaymentChannel>,
                                           moneyFormat: MoneyAmountFormatPattern, addToBackStack: Boolean, animate: Boolean) {
        activity.startActivity(PaymentChannelsActivity.createIntent(activity, selectedAmount, paymentChannels, moneyFormat))
        if (!animate) activity.overridePendingTransition(0, 0)
        if (!addToBackStack) activity.finish()
    }

    override fun navigateToPaymentInstructions(selectedAmount: SelectedAmount, selectedPaymentChannel: PaymentChannel,
                                               paymentChannels: List<PaymentChannel>, moneyFormat: MoneyAmountFormatPattern) =
        activity.startActivity(PaymentInstructionsActivity.createIntent(activity, selectedAmount, selectedPaymentChannel,
            paymentChannels, moneyFormat))

    override fun navigateToLegacyPhFlow(amount: Double,
                                        onPaymentParamsSelected: (PaymentFlow.PaymentAmountAndChannelSelectedAction) -> Unit) =
        legacyPaymentTransactionFlowPh.makePayment(amount, onPaymentParamsSelected)

    override fun hasPendingPayment(): Boolean = legacyPaymentTransactionFlowPh.hasPendingPayment()

    override fun closePaymentFlow() = activity.finish()

    fun openPaybillScreen(amount: Double) = legacyPaymentTransactionFlowKe.makePayment(amount)

    fun navigateBackToPaymentAmountScreen() = activity.startActivity(
        Intent(activity, PaymentAmountActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP))

    fun navigateBackToPaymentChannelsScreen() = activity.startActivity(PaymentChannelsActivity.createClearTopIntent(activity))

    /** Whether the screen was reached from another of the app's screens, not opened on its own. */
    fun isFromRepaymentFlow(): Boolean = !activity.isTaskRoot
}
