/*
 * Lists payment channel attendance types, each row showing a title and a divider that the model
 * can hide. BaseListAdapter's inflateViewHolder creates the rows and first checks that both
 * required child views exist. Binding hands the item at each position to the holder's bind. The
 * diff callback treats two items as the same entry only when they are fully equal.
 */
package co.fentetia.atlas.loans.repayment.options

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.loans.repayment.databinding.ItemPaymentOptionAttendanceTypeBinding
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelAttendanceTypeUiModel
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.view.extension.setVisible
import mx.com.tala.R
import to.ViewFinder

/**
 * List adapter for the presentation of the payment options attendance types
 */
internal class PaymentChannelsAttendanceTypeAdapter(
    val sectionType: PaymentChannelsUiModel.SectionType
) :
    BaseListAdapter<PaymentChannelAttendanceTypeUiModel, PaymentChannelsAttendanceTypeAdapter.ViewHolder>(
        PaymentChannelsAttendanceTypeAdapter.DiffCallback()
    ) {
    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = inflater.inflate(R.layout.item_payment_option_attendance_type, parent, false)
        // missingId tracks the view being looked up, so the exception names the first one absent;
        // divider is checked before textView.
        var missingId = R.id.divider
        // The divider is kept as a plain View with no cast, since the binding only needs to toggle
        // its visibility.
        val divider = ViewFinder.findChildViewById(R.id.divider, view)
        if (divider != null) {
            missingId = R.id.textView
            val textView = ViewFinder.findChildViewById(R.id.textView, view) as TextView?
            if (textView != null) {
                // The root is cast to ConstraintLayout; any other root type throws
                // ClassCastException.
                val binding = ItemPaymentOptionAttendanceTypeBinding(
                    view as ConstraintLayout,
                    divider,
                    textView
                )
                return ViewHolder(binding)
            }
        }
        // Reached only when divider or textView is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentChannelAttendanceTypeUiModel>, position: Int) {
        // All view updates are delegated to the holder's bind.
        holder.bind(getItem(position))
    }

    /**
     * Holds the [PaymentChannelAttendanceTypeUiModel] binding for populating the data on the
     * item that's displaying the payment channel attendance type
     */
    internal class ViewHolder(val binding: ItemPaymentOptionAttendanceTypeBinding) :
        BaseViewHolder<PaymentChannelAttendanceTypeUiModel>(binding) {
        override fun bind(data: PaymentChannelAttendanceTypeUiModel) {
            with(binding) {
                textView.text = data.title

                // Visibility is set from the model on every bind, so a recycled row never keeps
                // the divider state of its earlier item.
                divider.setVisible(data.isDividerVisible)
            }
        }
    }

    internal class DiffCallback : DiffUtil.ItemCallback<PaymentChannelAttendanceTypeUiModel>() {
        /**
         * Identity is full equality, so a row whose title or divider flag changes is seen as one
         * removal plus one insertion, not an in-place update. As a result, areContentsTheSame only
         * ever receives equal pairs and returns true.
         */
        override fun areItemsTheSame(
            oldItem: PaymentChannelAttendanceTypeUiModel,
            newItem: PaymentChannelAttendanceTypeUiModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PaymentChannelAttendanceTypeUiModel,
            newItem: PaymentChannelAttendanceTypeUiModel
        ): Boolean = oldItem == newItem
    }
}
