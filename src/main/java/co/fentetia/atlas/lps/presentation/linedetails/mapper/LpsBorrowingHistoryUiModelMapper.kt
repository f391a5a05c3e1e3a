/*
 * Declares the mapping from a line's borrowing-history entries and its product type to rows for
 * the line details screen.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsBorrowingHistoryUiModel

interface LpsBorrowingHistoryUiModelMapper {
    fun map(history: List<LpsBorrowingHistory>, productType: ProductType): List<LpsBorrowingHistoryUiModel>
}
