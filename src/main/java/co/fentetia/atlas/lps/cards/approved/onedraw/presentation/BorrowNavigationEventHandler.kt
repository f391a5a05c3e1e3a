package co.fentetia.atlas.lps.cards.approved.onedraw.presentation

import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.BorrowNavigationEvent

/**
 * Logs the borrow click and opens the screen that the BorrowNavigationEvent names.
 */
interface BorrowNavigationEventHandler {
    fun handleEvent(ctaType: String, buttonText: String, event: BorrowNavigationEvent)
}
