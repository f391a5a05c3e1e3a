package co.fentetia.atlas.loans.repayment.options

import androidx.recyclerview.widget.DiffUtil

import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelItem

/**
 * Implementation of the [DiffUtil.ItemCallback] for the items of the [PaymentChannelsAdapter];
 * items are the same when their types match
 */
internal class PaymentChannelsDiffCallback : DiffUtil.ItemCallback<PaymentChannelItem>() {

    /**
     * Identity is the item type alone; an item whose other fields change keeps its row and is
     * rebound.
     */
    override fun areItemsTheSame(
        oldItem: PaymentChannelItem,
        newItem: PaymentChannelItem
    ): Boolean = oldItem.type == newItem.type

    /**
     * Full equality decides whether a row of the same type needs rebinding.
     */
    override fun areContentsTheSame(
        oldItem: PaymentChannelItem,
        newItem: PaymentChannelItem
    ): Boolean = oldItem == newItem
}
