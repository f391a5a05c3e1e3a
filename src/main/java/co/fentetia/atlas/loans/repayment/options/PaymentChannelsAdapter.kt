/*
 * Shows payment channel items in a RecyclerView, each as a card with a title, an icon, a list of
 * detail views and an optional tag. List diffing goes through PaymentChannelsDiffCallback and
 * stable ids come from the item type, so both treat two items as the same entry when their types
 * match. onCreateViewHolder finds every required child view before building the binding. Each
 * ViewHolder forwards clicks on its card to the click listener, passing the item currently at its
 * position.
 */
package co.fentetia.atlas.loans.repayment.options

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.loans.repayment.databinding.PaymentOptionItemWithTagBinding
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelItem
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.common.payments.options.presentation.PaymentChannelDetailView
import co.fentetia.view.extension.setVisible
import mx.com.tala.R
import to.ViewFinder

/**
 * List adapter for the payment channels shown to the user
 */
internal class PaymentChannelsAdapter(
    val sectionType: PaymentChannelsUiModel.SectionType,
    private val context: Context,
    private val clickListener: (PaymentChannelItem) -> Unit = {}
) : ListAdapter<PaymentChannelItem, RecyclerView.ViewHolder>(PaymentChannelsDiffCallback()) {

    init {
        // Stable ids let RecyclerView keep a holder tied to its item across updates, so getItemId
        // must return the same id for the same entry every time.
        setHasStableIds(true)
    }

    // The id is the hash of the item's type, matching the diff callback, where items with equal
    // types are the same entry; an item whose details change keeps its id.
    override fun getItemId(position: Int): Long = getItem(position).type.hashCode().toLong()

    /**
     * Handles the binding of the [PaymentChannelItem] data to the
     * [android.widget.TextView]
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders built by onCreateViewHolder are bound; any other holder type is left
        // untouched.
        if (holder is ViewHolder) {
            getItem(position).let { item ->
                holder.binding.paymentOptionTitle.text = item.name
                holder.binding.paymentOptionIcon.setImageResource(item.iconRes)

                with(holder) {
                    with(binding.paymentOptionDetails) {
                        // Recycled holders still carry the detail views of the item they showed
                        // before, so the container is cleared before one PaymentChannelDetailView
                        // is added per detail; without this the rows would pile up.
                        removeAllViews()
                        item.details.forEach {
                            addView(PaymentChannelDetailView(holder.context, it))
                        }
                    }

                    // Unavailable channels are drawn at half opacity and stop taking clicks, while
                    // available ones are reset to full opacity, because a recycled holder may have
                    // been dimmed for an earlier item.
                    binding.paymentOptionLayout.alpha = if (item.isAvailableForUser) 1.0f else 0.5f
                    itemView.isClickable = item.isAvailableForUser

                    // Show the tag if the item has one, if not hide the view that contains it
                    val tag = item.tag
                    if (tag == null) {
                        binding.tag.setVisible(false)
                    } else {
                        binding.tag.setBackgroundResource(tag.background)
                        binding.tag.setText(tag.text)
                        // The tag icon goes on the start side; 0 for the other three sides leaves
                        // them without a drawable.
                        binding.tag.setCompoundDrawablesWithIntrinsicBounds(tag.icon, 0, 0, 0)
                        binding.tag.setVisible(true)
                    }
                }
            }
        }
    }

    /**
     * Inflates the [R.layout.payment_option_item_with_tag] item layout into a
     * [PaymentOptionItemWithTagBinding]
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_option_item_with_tag, parent, false)
        // The inflated root must be a CardView because the binding takes it as its root; any other
        // root type throws ClassCastException here.
        val root = view as CardView
        // missingId always holds the id being looked up, so a null lookup leaves it naming that
        // view; for example, if the icon is absent, the chain stops with missingId set to
        // payment_option_icon.
        var missingId = R.id.payment_option_details
        val paymentOptionDetails =
            ViewFinder.findChildViewById(R.id.payment_option_details, view) as LinearLayout?
        if (paymentOptionDetails != null) {
            missingId = R.id.payment_option_icon
            val paymentOptionIcon =
                ViewFinder.findChildViewById(R.id.payment_option_icon, view) as ImageView?
            if (paymentOptionIcon != null) {
                missingId = R.id.payment_option_layout
                val paymentOptionLayout =
                    ViewFinder.findChildViewById(R.id.payment_option_layout, view) as ConstraintLayout?
                if (paymentOptionLayout != null) {
                    missingId = R.id.payment_option_title
                    val paymentOptionTitle =
                        ViewFinder.findChildViewById(R.id.payment_option_title, view) as TextView?
                    if (paymentOptionTitle != null) {
                        missingId = R.id.tag
                        val tag = ViewFinder.findChildViewById(R.id.tag, view) as TextView?
                        if (tag != null) {
                            val binding = PaymentOptionItemWithTagBinding(
                                root,
                                paymentOptionDetails,
                                paymentOptionIcon,
                                paymentOptionLayout,
                                paymentOptionTitle,
                                tag
                            )
                            return ViewHolder(binding, context, clickListener)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups fails; the message carries the resource name
        // of the first missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Inner, so the click handler can read the adapter's current list through getItem.
    internal inner class ViewHolder(
        val binding: PaymentOptionItemWithTagBinding,
        val context: Context,
        private val clickListener: (PaymentChannelItem) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at click time, not captured at bind time, so the click
                // reaches the item now shown. It is NO_POSITION while the holder is detached or
                // its item has been removed, and such clicks are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) clickListener(getItem(position))
            }
        }
    }
}
