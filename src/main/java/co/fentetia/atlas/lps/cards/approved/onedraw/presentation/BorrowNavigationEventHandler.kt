package co.fentetia.atlas.lps.cards.approved.onedraw.presentation

/**
 * Declares no members, so handleEvent is reachable only through the implementation type.
 */
interface BorrowNavigationEventHandler
