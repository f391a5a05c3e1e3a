package co.fentetia.common.payments.options.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItemCashOut
import mx.com.tala.R

/**
 * The cash-out channels' list (the first commit names it, in no file): each row shows the channel's name, and a tap
 * hands its item to the listener.
 */
class PaymentOptionsAdapter private constructor(
    private val onItemClicked: (PaymentChannelItemCashOut) -> Unit,
) : ListAdapter<PaymentChannelItemCashOut, PaymentOptionsAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_option_cash_out, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        holder.name.setOnClickListener { onItemClicked(item) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<PaymentChannelItemCashOut>() {
        override fun areItemsTheSame(oldItem: PaymentChannelItemCashOut, newItem: PaymentChannelItemCashOut) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: PaymentChannelItemCashOut, newItem: PaymentChannelItemCashOut) = oldItem == newItem
    }

    companion object {
        fun create(onItemClicked: (PaymentChannelItemCashOut) -> Unit) = PaymentOptionsAdapter(onItemClicked)
    }
}
