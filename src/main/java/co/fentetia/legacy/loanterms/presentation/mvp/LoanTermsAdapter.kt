/*
 * Shows loan schedule rows in a RecyclerView, one row per LoanTermsItem, each copying five text
 * values into TextViews found once when its holder is created. setItems is the only way rows get
 * in: it swaps the whole list and redraws every row.
 */
package co.fentetia.legacy.loanterms.presentation.mvp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.loanterms.presentation.LoanTermsItem
import co.fentetia.view.extension.bindText

class LoanTermsAdapter(private val context: Context) : RecyclerView.Adapter<LoanTermsAdapter.ViewHolder>() {

    /**
     * The inflater is built from the constructor context the first time a holder is created.
     */
    private val layoutInflater = lazy { LayoutInflater.from(context) }

    private var items: List<LoanTermsItem> = listOf()

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.dateTextView.bindText(item.date)
        holder.monthTextView.bindText(item.month)
        holder.amountView.bindText(item.amount)
        holder.listCountView.bindText(item.listCount)
        holder.dueDateView.bindText(item.dueDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.value.inflate(LayoutIds.item_loan_terms, parent, false)
        return ViewHolder(view)
    }

    fun setItems(scheduleListPresentationModels: List<LoanTermsItem>) {
        items = scheduleListPresentationModels
        // There is no diffing, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The `!!` makes holder creation throw at once if the inflated layout lacks any of these
         * five ids.
         */
        val dateTextView = itemView.findViewById<TextView>(ViewIds.date)!!
        val monthTextView = itemView.findViewById<TextView>(ViewIds.month)!!
        val amountView = itemView.findViewById<TextView>(ViewIds.amount)!!
        val listCountView = itemView.findViewById<TextView>(ViewIds.list_count)!!
        val dueDateView = itemView.findViewById<TextView>(ViewIds.due_date)!!
    }
}
