package co.fentetia.atlas.lps.cards.drawavailable.v2

import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent

/**
 * Handles Borrow button click from One Draw v2 card with analytics.
 */
interface LpsDrawAvailableV2BorrowActionHandler {
    fun handleBorrowAction(ctaType: String, buttonText: String, lpsWithdrawNavigationEvent: LpsWithdrawNavigationEvent): Unit
}
