package co.fentetia.atlas.lps.cards.delegate

/**
 * Deeplink action that starts the recommended offer payment plan, if possible.
 */
internal class RecommendedOfferPaymentPlanDeeplinkAction(
    private val delegate: LpsCardDelegateImpl,
) : () -> Unit {
    override fun invoke() {
        // Runs no check of its own before handing the start to the delegate.
        delegate.startRecommendedOfferPaymentPlanIfPossible()
    }
}
