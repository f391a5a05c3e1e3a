/*
 * Handles clicks on the payment-info email span. Each click calls the supplier anew and notifies
 * the listener it returns, so a later-set listener is used.
 */
package co.fentetia.atlas.loans.card

import co.fentetia.atlas.android.core.markup.MarkupParserContract

class PaymentEmailInfoSpanClickHandler(
    private val clickAction: () -> OnPaymentEmailClickListener
) : SingleSpanClickHandler() {

    override val spanType = MarkupParserContract.SpanType.PAYMENT_INFO_EMAIL

    override fun onSpanClicked() {
        clickAction().onPaymentEmailClick()
    }
}
