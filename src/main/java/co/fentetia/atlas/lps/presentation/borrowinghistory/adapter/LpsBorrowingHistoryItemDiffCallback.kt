/*
 * Tells DiffUtil how to match borrowing-history rows between list updates.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.adapter

import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory

object LpsBorrowingHistoryItemDiffCallback : DiffUtil.ItemCallback<LpsBorrowingHistory>() {

    /**
     * Two entries are the same row only when both activationDate and userAgreement match, so
     * entries that share just a date stay distinct.
     */
    override fun areItemsTheSame(oldItem: LpsBorrowingHistory, newItem: LpsBorrowingHistory) =
        oldItem.activationDate == newItem.activationDate && oldItem.userAgreement == newItem.userAgreement

    /**
     * When equals holds, DiffUtil dispatches no change and the row is not rebound.
     */
    override fun areContentsTheSame(
        oldItem: LpsBorrowingHistory,
        newItem: LpsBorrowingHistory
    ) = oldItem == newItem
}
