/*
 * Tells DiffUtil how to compare borrowing-history rows: identity by id, contents by the model's
 * equals.
 */
package co.fentetia.atlas.lps.presentation.linedetails.adapter

import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsBorrowingHistoryUiModel

internal class LpsBorrowingHistoryDataDiffCallback : DiffUtil.ItemCallback<LpsBorrowingHistoryUiModel>() {

    override fun areContentsTheSame(
        oldItem: LpsBorrowingHistoryUiModel,
        newItem: LpsBorrowingHistoryUiModel
    ): Boolean = oldItem == newItem

    /**
     * A null id never matches, so DiffUtil treats such rows as removed and reinserted rather than
     * updated in place.
     */
    override fun areItemsTheSame(
        oldItem: LpsBorrowingHistoryUiModel,
        newItem: LpsBorrowingHistoryUiModel
    ): Boolean = oldItem.id != null && oldItem.id == newItem.id
}
