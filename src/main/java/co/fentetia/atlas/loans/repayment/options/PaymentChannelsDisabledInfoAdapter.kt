/*
 * Supplies one fixed row explaining that some payment options are disabled. The row holds no data:
 * onCreateViewHolder inflates the layout, checks that its description and title views exist and
 * wraps the root in a plain ViewHolder, so binding has nothing to do.
 */
package co.fentetia.atlas.loans.repayment.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import mx.com.tala.R
import to.ViewFinder

/**
 * List adapter that shows a single item with the disabled payment options information
 */
internal class PaymentChannelsDisabledInfoAdapter :
    RecyclerView.Adapter<PaymentChannelsDisabledInfoAdapter.ViewHolder>() {

    /**
     * Always exactly one row, whatever the rest of the screen holds.
     */
    override fun getItemCount(): Int = 1

    /**
     * Nothing to bind: the layout shows fixed content and the holder keeps no view references.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /* No-op */
    }

    /**
     * Inflates the
     * [Payment Options Disabled Info List][R.layout.vh_payment_option_disabled_info]
     * item layout
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.vh_payment_option_disabled_info,
            parent,
            false
        )
        var missingId = R.id.payment_options_list_disabled_description
        // The description and the title are only checked for presence, description first; neither
        // is kept, since nothing updates them.
        if ((ViewFinder.findChildViewById(R.id.payment_options_list_disabled_description, view) as TextView?) != null) {
            missingId = R.id.payment_options_list_disabled_title
            if ((ViewFinder.findChildViewById(R.id.payment_options_list_disabled_title, view) as TextView?) != null) {
                // The root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                val layout = view as ConstraintLayout
                return ViewHolder(layout)
            }
        }
        // Reached only when one of the two text views is missing; the exception names the first
        // one absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
