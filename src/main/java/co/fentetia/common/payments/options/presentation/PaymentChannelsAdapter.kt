/*
 * Shows payment channels in a RecyclerView, matching rows across updates by channel type, with a
 * separate holder for loan channels. Adapters are built only through the companion factories,
 * which pass a click listener that every holder calls with the tapped item. Both holders inflate
 * the same option layout. The base holder fills in the name, the sized icon and the detail rows,
 * and dims unavailable rows. The loan holder also shows or hides a disabled message.
 */
package co.fentetia.common.payments.options.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.model.PaymentChannelDetail
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem
import co.fentetia.core.ui.databinding.PaymentOptionBinding

class PaymentChannelsAdapter private constructor(
    private val context: Context,
    private val clickEnabled: Boolean,
    private val clickListener: (PaymentChannelItem) -> Unit = NoOpItemClickListener
) : ListAdapter<PaymentChannelItem, RecyclerView.ViewHolder>(
    PaymentChannelDiffCallback()
) {

    companion object {

        /**
         * Passes no listener, so taps reach NoOpItemClickListener and do nothing.
         */
        fun createAdapter(context: Context) = PaymentChannelsAdapter(context, false)

        fun createAdapterForEnabledItems(
            context: Context,
            clickListener: (PaymentChannelItem) -> Unit = NoOpEnabledItemClickListener
        ) = PaymentChannelsAdapter(context, true, clickListener)
    }

    /**
     * Two entries count as the same row when their types match, so a list should hold each type at
     * most once. Contents are compared with equals to decide whether the row is rebound.
     */
    class PaymentChannelDiffCallback : DiffUtil.ItemCallback<PaymentChannelItem>() {

        override fun areItemsTheSame(
            oldItem: PaymentChannelItem,
            newItem: PaymentChannelItem
        ): Boolean = oldItem.type == newItem.type

        override fun areContentsTheSame(
            oldItem: PaymentChannelItem,
            newItem: PaymentChannelItem
        ): Boolean = oldItem == newItem
    }

    init {
        // This sits in init because RecyclerView throws if stable ids are toggled after an
        // observer is registered.
        setHasStableIds(true)
    }

    /**
     * The id is the type's hash, which matches the diff identity, so two items with equal types
     * would share an id.
     */
    override fun getItemId(position: Int): Long = getItem(position).type.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only TalaLoan entries get the loan holder, and every other type uses the base holder.
        return when (item.type) {
            is PaymentChannelType.TalaLoan -> ITEM_TYPE_LOAN
            else -> ITEM_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LoanViewHolder extends BaseViewHolder, so the first branch matches both holders, and the
        // virtual bind call still runs the loan override.
        when (holder) {
            is BaseViewHolder -> holder.bind(getItem(position))
            is LoanViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = PaymentOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return if (viewType == ITEM_TYPE_LOAN) {
            LoanViewHolder(
                binding = binding,
                context = context,
                clickListener = clickListener,
                clickEnabled = clickEnabled
            )
        } else {
            BaseViewHolder(
                binding = binding,
                context = context,
                clickListener = clickListener,
                clickEnabled = clickEnabled
            )
        }
    }

    /**
     * The click handler is set once and looks up the item when tapped, because the holder is
     * reused for other positions.
     */
    open inner class BaseViewHolder(
        val binding: PaymentOptionBinding,
        private val context: Context,
        private val clickListener: (PaymentChannelItem) -> Unit,
        clickEnabled: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(itemView) {
                setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder is being removed or laid
                    // out, and the check keeps getItem from receiving -1.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) clickListener.invoke(getItem(position))
                }
            }
        }

        private fun LinearLayout.addDetailViews(details: List<PaymentChannelDetail>) {
            // Recycled rows still hold the previous item's detail views, so these are cleared
            // first or the rows would pile up.
            removeAllViews()
            details.forEach { detail ->
                addView(createDetailView(detail))
            }
        }

        private fun createDetailView(detail: PaymentChannelDetail): View =
            PaymentChannelDetailView(context, detail)

        open fun bind(item: PaymentChannelItem) {
            with(binding) {
                paymentOptionName.text = item.name
                // Icon dimensions come from the item's dimension resources in pixels, and
                // assigning layoutParams back makes the view lay out again.
                val lp = paymentOptionIcon.layoutParams
                lp.width =
                    context.resources.getDimensionPixelSize(item.icon.iconWidthResId)
                lp.height =
                    context.resources.getDimensionPixelSize(item.icon.iconHeightResId)
                paymentOptionIcon.layoutParams = lp
                paymentOptionIcon.setImageResource(item.icon.iconRes)
                paymentOptionDetails.addDetailViews(item.details)
                paymentOptionLayout.setAvailability(item.isAvailableForUser)
                // setOnClickListener in init made the row clickable, so this turns taps off for
                // unavailable items. It runs on every bind, so a recycled row becomes clickable
                // again.
                itemView.isClickable = item.isAvailableForUser
            }
        }

        protected fun ConstraintLayout.setAvailability(isAvailable: Boolean) {
            alpha = if (isAvailable) {
                AVAILABLE_ALPHA
            } else {
                UNAVAILABLE_ALPHA
            }
        }
    }

    inner class LoanViewHolder(
        binding: PaymentOptionBinding,
        context: Context,
        clickListener: (PaymentChannelItem) -> Unit,
        clickEnabled: Boolean

    ) : BaseViewHolder(binding, context, clickListener, clickEnabled) {

        private fun hideDisabledMessage() {
            binding.paymentOptionDisabledMessage.visibility = View.GONE
        }

        private fun showDisabledMessage(message: String) {
            binding.paymentOptionDisabledMessage.apply {
                visibility = View.VISIBLE
                text = message
            }
        }

        override fun bind(item: PaymentChannelItem) {
            super.bind(item)
            with(binding) {
                paymentOptionLayout.setAvailability(item.isAvailableForUser)
                val disabledMessage = item.disabledMessage
                // The message shows only for an unavailable item with a non-null message.
                // Otherwise it is hidden, which also clears a message left by the previous item.
                if (!item.isAvailableForUser && disabledMessage != null) {
                    showDisabledMessage(message = disabledMessage)
                } else {
                    hideDisabledMessage()
                }
            }
        }
    }
}

/**
 * The view type ids only need to differ.
 */
private const val ITEM_TYPE_NORMAL = 1
private const val ITEM_TYPE_LOAN = 2
private const val AVAILABLE_ALPHA = 1F
private const val UNAVAILABLE_ALPHA = 0.5F
