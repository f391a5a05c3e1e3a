package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryVisibilityType

/**
 * Tells whether the line details show the borrowing history; the implementation is bound to it in AppScope.
 */
interface LpsLineDetailsBorrowingHistoryVisibilityChecker {
    fun getVisibilityType(): BorrowingHistoryVisibilityType
}
