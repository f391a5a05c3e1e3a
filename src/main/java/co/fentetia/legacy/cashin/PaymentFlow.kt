/*
 * Declares the contract for a payment flow. A flow can be started from payment params, from a code
 * or from an amount. It can show the amount and channel choices, check whether a channel is
 * available for a selected amount, and report the outcome of a chosen amount and channel through a
 * callback. The format pattern parameters control how amounts are displayed, and the global start
 * defaults to no decimals.
 */
package co.fentetia.legacy.cashin

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import m.b.b

interface PaymentFlow {

    fun closePaymentFlow()

    fun hasPendingPayment(): Boolean

    fun startGlobalPaymentFlow(paymentParams: PaymentParams,
                               onBoardingInProgress: Boolean,
                               moneyAmountFormatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS): b

    fun showPaymentAmount(paymentAmountParams: PaymentAmountParams,
                          supportedChannels: List<PaymentChannel>,
                          moneyAmountFormatPattern: MoneyAmountFormatPattern)

    fun startPaymentFlowByCode(code: String): b?

    fun startFlowForAmount(amount: Double): b?

    fun isChannelAvailable(selectedAmount: SelectedAmount, channel: PaymentChannel): Boolean

    fun showAmountAndChannels(initialSelectedAmount: SelectedAmount,
                              supportedChannels: List<PaymentChannel>,
                              moneyAmountFormatPattern: MoneyAmountFormatPattern)

    /**
     * The action callback defaults to a no-op, so callers that do not need the outcome may omit
     * it.
     */
    fun onPaymentAmountAndChannelSelected(moneyAmountFormatPattern: MoneyAmountFormatPattern,
                                          selectedAmount: SelectedAmount, selectedChannel: PaymentChannel,
                                          supportedChannels: List<PaymentChannel>,
                                          action: (PaymentAmountAndChannelSelectedAction) -> Unit = {})

    /**
     * These are the outcomes passed to the onPaymentAmountAndChannelSelected callback.
     */
    enum class PaymentAmountAndChannelSelectedAction {
        PH_PAYMENT_SUCCEED, PH_PAYMENT_FAILED, CONTINUE_FLOW
    }
}
