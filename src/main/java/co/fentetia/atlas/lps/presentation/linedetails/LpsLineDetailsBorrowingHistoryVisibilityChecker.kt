package co.fentetia.atlas.lps.presentation.linedetails

/**
 * Declares no members; the implementation is bound to it in AppScope.
 */
interface LpsLineDetailsBorrowingHistoryVisibilityChecker
