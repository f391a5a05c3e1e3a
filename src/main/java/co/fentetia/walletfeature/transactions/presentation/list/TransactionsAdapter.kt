package co.fentetia.walletfeature.transactions.presentation.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.wallet.transactions.domain.model.Transaction
import co.fentetia.walletfeature.R

/** The transactions screen's rows: each transaction's description, date and amount. */
class TransactionsAdapter : RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder>() {

    private var transactions: List<Transaction> = emptyList()
    private var displayFormat: DisplayFormat = DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_NO_COMMA

    @SuppressLint("NotifyDataSetChanged")
    fun setTransactions(transactions: List<Transaction>) {
        this.transactions = transactions
        notifyDataSetChanged()
    }

    fun setDisplayFormat(displayFormat: DisplayFormat) {
        this.displayFormat = displayFormat
    }

    override fun getItemCount() = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_transaction, parent, false)
    )

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        holder.description.text = transaction.description.orEmpty()
        holder.date.text = transaction.transactionDate.formatWith(displayFormat)
        holder.amount.text = transaction.amount.format()
    }

    class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.findViewById<TextView>(R.id.transactionDescription)!!
        val date: TextView = view.findViewById<TextView>(R.id.transactionDate)!!
        val amount: TextView = view.findViewById<TextView>(R.id.transactionAmount)!!
    }
}
