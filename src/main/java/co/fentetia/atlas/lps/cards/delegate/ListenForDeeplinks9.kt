package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.common.utilities.logger.Logger
import j30.n1_2

/**
 * Deeplink action that opens the offer selection, if possible.
 */
internal class OfferSelectionDeeplinkAction(
    private val delegate: LpsCardDelegateImpl,
) : () -> Unit {
    override fun invoke() {
        Logger.debug(delegate, "Trying to navigate to OfferSelection, if possible")
        // The withdrawal check suspends, so the check and the navigation run in a launched task.
        delegate.launch(n1_2.f, NavigateToOfferSelectionTask(delegate))
    }
}
