/*
 * Defines how the list screen asks to open the details screen for one borrowing-history entry.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory

interface LpsBorrowingHistoryNavigator {
    fun showBorrowingHistoryDetails(borrowingHistory: LpsBorrowingHistory): Unit
}
