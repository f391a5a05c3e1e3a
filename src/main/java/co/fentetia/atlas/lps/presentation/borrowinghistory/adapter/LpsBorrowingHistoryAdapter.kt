/*
 * Turns a list of LpsBorrowingHistory entries into borrowing-history cards. The base list adapter
 * diffs each submitted list with LpsBorrowingHistoryItemDiffCallback, and every view holder gets
 * the same click callback and amount format, so all rows render money the same way.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.atlas.lps.presentation.impl.databinding.ItemBorrowingHistoryBinding
import co.fentetia.baselistadapter.BaseListAdapter

internal class LpsBorrowingHistoryAdapter(
    private val onItemClicked: (LpsBorrowingHistory) -> Unit,
    private val amountFormat: BorrowingHistoryDetailsUiConfig.AmountFormat,
) : BaseListAdapter<LpsBorrowingHistory, LpsBorrowingHistoryItemViewHolder>(
    diffCallback = LpsBorrowingHistoryItemDiffCallback,
) {

    /**
     * Inflates the row with the container's context and attachToParent false, which leaves
     * attaching the view to the RecyclerView.
     */
    override fun inflateViewHolder(inflater: LayoutInflater, container: ViewGroup, viewType: Int) =
        ItemBorrowingHistoryBinding.inflate(LayoutInflater.from(container.context), container, false)
            .toBorrowingHistoryViewHolder()

    private fun ItemBorrowingHistoryBinding.toBorrowingHistoryViewHolder() =
        LpsBorrowingHistoryItemViewHolder(
            binding = this,
            onItemClicked = onItemClicked,
            moneyAmountFormat = amountFormat,
        )
}
