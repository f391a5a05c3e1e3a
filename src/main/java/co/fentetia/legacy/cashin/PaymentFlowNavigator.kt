package co.fentetia.legacy.cashin

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount

/** Opens the older payment flow's screens (no file held it; written from PaymentFlowImpl's calls). */
interface PaymentFlowNavigator {

    fun openPaymentAmountScreen(paymentAmountParams: PaymentAmountParams, paymentChannels: List<PaymentChannel>,
                                moneyFormat: MoneyAmountFormatPattern)

    fun navigateToPaymentAmountScreen(paymentAmountParams: PaymentAmountParams, paymentChannels: List<PaymentChannel>,
                                      isWaiverPayment: Boolean, moneyFormat: MoneyAmountFormatPattern)

    fun openPaymentChannelsScreen(selectedAmount: SelectedAmount, paymentChannels: List<PaymentChannel>,
                                  moneyFormat: MoneyAmountFormatPattern, addToBackStack: Boolean, animate: Boolean)

    fun navigateToPaymentInstructions(selectedAmount: SelectedAmount, selectedPaymentChannel: PaymentChannel,
                                      paymentChannels: List<PaymentChannel>, moneyFormat: MoneyAmountFormatPattern)

    /** The Philippine channels' older flow; its outcome goes to the callback. */
    fun navigateToLegacyPhFlow(amount: Double, onPaymentParamsSelected: (PaymentFlow.PaymentAmountAndChannelSelectedAction) -> Unit)

    /** Whether a payment that the older flow started still waits for its outcome. */
    fun hasPendingPayment(): Boolean

    fun closePaymentFlow()
}
