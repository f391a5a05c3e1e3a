/*
 * Contract for turning borrowing history amounts into formatted breakdown rows.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel
import co.fentetia.common.core.domain.models.Money

interface LpsBorrowingHistoryDetailsBreakdownUiModelMapper {
    fun formatAmount(money: Money): String

    fun createInterestBreakdown(history: LpsBorrowingHistory): LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue

    /**
     * Nullable because a history may carry no processing fee, and then no row is built.
     */
    fun createProcessingFeeBreakdown(history: LpsBorrowingHistory): LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue?
}
