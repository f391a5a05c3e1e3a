/*
 * Shows top-up transactions as a list, each row with its formatted offer amount, a status line and
 * a coloured marker. Rows are inflated in inflateViewHolder and filled in
 * TransactionViewHolder.bind. DiffCallback lets the base adapter work out which rows changed when
 * a new list arrives. Row taps go to the listener given at construction.
 */
package co.fentetia.atlas.topup.ui.transactions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.atlas.topup.impl.databinding.ListItemTopUpTransactionBinding
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.utilities.DateUtils

import mx.com.tala.R

/**
 * The fragment passed in is kept only as an OnClickListener, so it must implement that interface.
 */
class TopUpTransactionsAdapter(onClickListener: TopUpTransactionsFragment) :
    BaseListAdapter<Transaction, BaseViewHolder<Transaction>>(DiffCallback()) {

    val clickListener: OnClickListener = onClickListener

    interface OnClickListener {
        fun onTransactionClicked(transaction: Transaction)
    }

    inner class TransactionViewHolder(val binding: ListItemTopUpTransactionBinding) : BaseViewHolder<Transaction>(binding) {
        override fun bind(data: Transaction) {
            binding.amountTextView.text = MoneyAmountFormatter.formatMoney(data.offer.offerAmount, MoneyAmountFormatPattern.FULL)
            // Only SUCCESSFUL gets the completion date and lime marker; every other status gets
            // the pending text and orange marker.
            when (data.status) {
                TopUpTransactionStatus.SUCCESSFUL -> {
                    val transactionCompletionDate = data.transactionCompletionDate
                    val formatDate =  DateUtils.formatDate(binding.root.context.getString(R.string.top_up_transaction_details_date_format), transactionCompletionDate)
                    binding.statusTextView.text = binding.root.context.getString(R.string.top_up_transaction_success_status_info,formatDate)
                    binding.statusImageView.setImageResource(R.drawable.shape_circle_lime_500)
                }
                else -> {
                    binding.statusTextView.text = binding.root.context.getString(R.string.top_up_transaction_pending_status_info)
                    binding.statusImageView.setImageResource(R.drawable.shape_circle_orange_500)
                }
            }
            // The listener is set again on every bind, so a recycled row reports the transaction
            // it now shows, not an earlier one.
            itemView.setOnClickListener { clickListener.onTransactionClicked(data) }
        }
    }

    /**
     * The row is inflated against parent for its layout params but not attached, since the
     * RecyclerView adds it itself.
     */
    override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<Transaction> = TransactionViewHolder(
        ListItemTopUpTransactionBinding.bind(
            inflater.inflate(
                R.layout.list_item_top_up_transaction,
                parent,
                false
            )
        )
    )

    class DiffCallback : DiffUtil.ItemCallback<Transaction>() {
        // Rows match by id, so a transaction whose fields change keeps its row, and
        // areContentsTheSame then uses equals to decide whether to rebind it.
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean = oldItem.id ==
                newItem.id

        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean = oldItem == newItem
    }
}
