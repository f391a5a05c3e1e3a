/*
 * Builds view holders for borrowing-history rows for BaseListAdapter, which receives the diff
 * callback and decides how list changes are applied. Each call inflates the row layout, finds its
 * amount, date and indicator text views and wraps them in a binding that the view holder fills per
 * item. If any of the three views is absent, creation stops with a NullPointerException naming the
 * first missing id.
 */
package co.fentetia.atlas.lps.presentation.linedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.lps.presentation.impl.databinding.ItemLpsBorrowingHistoryDataBinding
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsBorrowingHistoryUiModel
import co.fentetia.baselistadapter.BaseListAdapter
import mx.com.tala.R
import views.ViewLookup

internal class LpsBorrowingHistoryDataAdapter(diffCallback: DiffUtil.ItemCallback<LpsBorrowingHistoryUiModel>) :
    BaseListAdapter<LpsBorrowingHistoryUiModel, LpsBorrowingHistoryDataViewHolder>(diffCallback) {

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LpsBorrowingHistoryDataViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        val itemView = inflater.inflate(R.layout.item_lps_borrowing_history_data, parent, false)
        // Looks up each required child view in turn; the first one missing is reported by resource name.
        var missingId = R.id.amount
        // missingId is set before each lookup so the throw below names the failing one; with
        // amount and date found but no indicator, it reports R.id.indicator.
        val amount = ViewLookup.findChildViewById(R.id.amount, itemView) as TextView?
        if (amount != null) {
            missingId = R.id.date
            val date = ViewLookup.findChildViewById(R.id.date, itemView) as TextView?
            if (date != null) {
                missingId = R.id.indicator
                val indicator = ViewLookup.findChildViewById(R.id.indicator, itemView) as TextView?
                if (indicator != null) {
                    // The layout root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    val binding = ItemLpsBorrowingHistoryDataBinding(
                        itemView as ConstraintLayout,
                        amount,
                        date,
                        indicator
                    )
                    return LpsBorrowingHistoryDataViewHolder(binding)
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
