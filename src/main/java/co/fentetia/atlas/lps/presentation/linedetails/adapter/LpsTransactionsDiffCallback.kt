/*
 * Tells DiffUtil how to compare transaction rows: items match by transaction ID, and a matched row
 * redraws only when equals reports a change.
 */
package co.fentetia.atlas.lps.presentation.linedetails.adapter

import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.lps.core.domain.model.Transaction

object LpsTransactionsDiffCallback : DiffUtil.ItemCallback<Transaction>() {
    override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
        oldItem.transactionId == newItem.transactionId

    override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
        oldItem == newItem
}
