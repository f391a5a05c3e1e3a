/*
 * History section state: hidden, failed, or visible with its items; an exhaustive when must cover
 * all three.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory

sealed interface BorrowingHistoryState {
    data object Hidden : BorrowingHistoryState
    data object Failed : BorrowingHistoryState
    data class Visible(val items: List<LpsBorrowingHistory>) : BorrowingHistoryState
}
