/*
 * A card button that is always enabled; on click it gets a listener from the provider and calls
 * onMakePaymentClick.
 */
package co.fentetia.atlas.loans.card

class MakePaymentButton(
    text: String,
    listenerProvider: () -> OnMakePaymentClickListener
) : CardBlock.Button(text, true, {
    listenerProvider().onMakePaymentClick()
}) {
    interface OnMakePaymentClickListener {
        fun onMakePaymentClick()
    }
}
