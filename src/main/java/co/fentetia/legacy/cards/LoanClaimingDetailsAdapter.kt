/*
 * Shows a fixed list of key and value fields as RecyclerView rows, one row per field in list
 * order. The list is taken at construction and never changed here, so the item count and the
 * positions stay in step with it.
 */
package co.fentetia.legacy.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.model.DisplayField

internal class LoanClaimingDetailsAdapter(
    private val displayFields: List<DisplayField>
) : RecyclerView.Adapter<LoanClaimingDetailsAdapter.ViewHolder>() {
    override fun getItemCount() = displayFields.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val field = displayFields[position]
        // The key gets a trailing colon, so a key of Term shows as "Term:".
        holder.loanDetailsKey.text = field.key + ":"
        holder.loanDetailsValue.text = field.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_loan_claiming_details, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder rather than on every bind. The non-null assertions
         * throw if the row layout lacks either id.
         */
        val loanDetailsKey: TextView = itemView.findViewById<TextView>(ViewIds.loan_details_key)!!
        val loanDetailsValue: TextView = itemView.findViewById<TextView>(ViewIds.loan_details_value)!!
    }
}
