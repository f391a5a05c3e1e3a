package co.fentetia.atlas.home.presentation.lps.linedetails.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import java.text.DateFormat

/**
 * Lists the line's transactions, one row each: its type, amount and date.
 */
class TransactionsAdapter : ListAdapter<Transaction, TransactionsAdapter.TransactionViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) = holder.bind(getItem(position))

    class TransactionViewHolder(private val view: TextView) : RecyclerView.ViewHolder(view) {
        fun bind(transaction: Transaction) {
            view.text = listOf(
                transaction.type.name,
                MoneyAmountFormatter.format(transaction.amount),
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(transaction.createdOn),
            ).joinToString("  ")
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Transaction>() {
            override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction) = oldItem.transactionId == newItem.transactionId
            override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction) = oldItem == newItem
        }
    }
}
