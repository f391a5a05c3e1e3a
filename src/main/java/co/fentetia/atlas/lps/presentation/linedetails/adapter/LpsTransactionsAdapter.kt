/*
 * Shows transaction rows with the ListAdapter from RecyclerView, using the given diff callback to
 * work out updates from each submitted list. onCreateViewHolder inflates the row layout, finds its
 * amount, date and type text views and wraps them in a binding held by a TransactionViewHolder.
 * onBindViewHolder then copies date, amount and type description from the item at that position
 * into those views. If any of the three views is absent, creation stops with a
 * NullPointerException naming the first missing id.
 */
package co.fentetia.atlas.lps.presentation.linedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.lps.presentation.impl.databinding.ItemLpsTransactionBinding
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsTransactionUiModel
import mx.com.tala.R
import views.ViewLookup

internal class LpsTransactionsAdapter(diffCallback: DiffUtil.ItemCallback<LpsTransactionUiModel>) :
    ListAdapter<LpsTransactionUiModel, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only TransactionViewHolder, so this cast holds; returning any
        // other holder type there would make it throw ClassCastException.
        val viewHolder = holder as TransactionViewHolder
        // getItem reads from the list most recently applied through the diff callback.
        val model = getItem(position)
        with(viewHolder.binding) {
            dateDescription.text = model.date
            amount.text = model.amount
            typeDescription.text = model.typeDescription
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent with attachToRoot false gives the row its layout params, and
        // RecyclerView attaches it later.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_lps_transaction, parent, false)
        // Looks up each required child view in turn; the first one missing is reported by resource name.
        var missingId = R.id.amount
        // missingId is set before each lookup so the throw below names the failing one; with
        // amount found but no date_description, it reports R.id.date_description.
        val amount = ViewLookup.findChildViewById(R.id.amount, itemView) as TextView?
        if (amount != null) {
            missingId = R.id.date_description
            val dateDescription = ViewLookup.findChildViewById(R.id.date_description, itemView) as TextView?
            if (dateDescription != null) {
                missingId = R.id.type_description
                val typeDescription = ViewLookup.findChildViewById(R.id.type_description, itemView) as TextView?
                if (typeDescription != null) {
                    // The layout root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    val binding = ItemLpsTransactionBinding(
                        itemView as ConstraintLayout,
                        amount,
                        dateDescription,
                        typeDescription
                    )
                    val viewHolder = TransactionViewHolder(binding)
                    return viewHolder
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
