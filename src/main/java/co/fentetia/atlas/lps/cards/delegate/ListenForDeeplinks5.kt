package co.fentetia.atlas.lps.cards.delegate

/**
 * Deeplink action that starts the LPS payment handling.
 */
internal class LpsPaymentDeeplinkAction(
    private val delegate: LpsCardDelegateImpl,
) : () -> Unit {
    override fun invoke() {
        // Takes no input; all payment handling is left to the delegate.
        delegate.handleLpsPayment()
    }
}
