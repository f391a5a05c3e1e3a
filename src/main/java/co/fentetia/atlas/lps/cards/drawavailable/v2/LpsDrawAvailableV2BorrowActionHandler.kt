package co.fentetia.atlas.lps.cards.drawavailable.v2

/**
 * Handles Borrow button click from One Draw v2 card with analytics.
 */
interface LpsDrawAvailableV2BorrowActionHandler
