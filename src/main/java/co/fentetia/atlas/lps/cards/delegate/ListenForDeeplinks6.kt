package co.fentetia.atlas.lps.cards.delegate

/**
 * Deeplink action that starts the payment plan creation, if possible.
 */
internal class PaymentPlanCreationDeeplinkAction(
    private val delegate: LpsCardDelegateImpl,
) : () -> Unit {
    override fun invoke() {
        // Runs no check of its own before handing the start to the delegate.
        delegate.startPaymentPlanCreationIfPossible()
    }
}
