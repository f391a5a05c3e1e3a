package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination

/**
 * Forwards the chosen cash-in destination to the payment navigation handler.
 */
internal class LpsPaymentDestinationAction(
    private val delegate: LpsCardDelegateImpl,
) : (CashInDestination?) -> Unit {
    override fun invoke(destination: CashInDestination?) {
        // A null destination throws NullPointerException here, so callers must pass one.
        delegate.paymentNavigationHandler.navigateTo(destination!!)
    }
}
