package co.fentetia.legacy.cashin.legacypaymentflow

import co.fentetia.legacy.cashin.PaymentFlow.PaymentAmountAndChannelSelectedAction
import co.fentetia.preferences.SecuritySettings
import javax.inject.Inject

/**
 * Stand-in for the Philippine stores' older payment step (README): no file holds that flow's request or screens, so
 * it hands the payment on to no one and reports it as failed, which the channels screen shows as its result dialog;
 * no payment is left waiting for an SMS app. Written from the older components' and the navigator's calls.
 */
class LegacyPaymentTransactionFlowPh @Inject constructor(
    private val securitySettings: SecuritySettings
) {

    fun makePayment(amount: Double, onResult: (PaymentAmountAndChannelSelectedAction) -> Unit) =
        onResult(PaymentAmountAndChannelSelectedAction.PH_PAYMENT_FAILED)

    fun hasPendingPayment(): Boolean = true
}
