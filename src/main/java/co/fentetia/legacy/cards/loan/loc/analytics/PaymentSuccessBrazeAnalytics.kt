package co.fentetia.legacy.cards.loan.loc.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

/**
 * The payment success sheet's Braze event (no file held it), written from its call: the user
 * acknowledged the payment.
 */
class PaymentSuccessBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(
    brazeUserTracker,
    analytics = {
        event(PAYMENT_SUCCESS_GOT_IT)
    }
) {
    fun logPaymentSuccessDialogGotItEvent() = logEvent(PAYMENT_SUCCESS_GOT_IT)
}

private const val PAYMENT_SUCCESS_GOT_IT = "LOC Payment Success Got It"
