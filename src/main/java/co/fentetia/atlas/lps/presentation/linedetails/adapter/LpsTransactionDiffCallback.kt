/*
 * Tells DiffUtil how to compare transaction rows: identity by transactionId, contents by the
 * model's equals.
 */
package co.fentetia.atlas.lps.presentation.linedetails.adapter

import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsTransactionUiModel

internal class LpsTransactionDiffCallback : DiffUtil.ItemCallback<LpsTransactionUiModel>() {

    override fun areContentsTheSame(
        oldItem: LpsTransactionUiModel,
        newItem: LpsTransactionUiModel
    ): Boolean = oldItem == newItem

    /**
     * Unlike the borrowing-history callback, there is no null check here, so two items with equal
     * transactionId values count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: LpsTransactionUiModel,
        newItem: LpsTransactionUiModel
    ): Boolean = oldItem.transactionId == newItem.transactionId
}
