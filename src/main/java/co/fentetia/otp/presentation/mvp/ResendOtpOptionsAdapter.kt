package co.fentetia.otp.presentation.mvp

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.otp.presentation.model.ChannelOtpItem
import co.fentetia.otp.presentation.model.InformationItem
import co.fentetia.otp.presentation.model.ResendOtpItem

/**
 * The resend screen's list (the first commit lacks it; written from the screen): the address that
 * the code goes to, then a choice for each channel, the selected one checked; a tap on a channel
 * goes to [onChannelSelected].
 */
internal class ResendOtpOptionsAdapter(
    private var items: List<ResendOtpItem>,
    private val onChannelSelected: (ChannelOtpItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun updateItems(items: List<ResendOtpItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is ChannelOtpItem) CHANNEL else INFORMATION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(if (viewType == CHANNEL) RadioButton(parent.context) else TextView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is InformationItem -> (holder.itemView as TextView).text = item.target
            is ChannelOtpItem -> (holder.itemView as RadioButton).apply {
                text = item.displayName
                isChecked = item.isSelected
                setOnClickListener { onChannelSelected(item) }
            }
        }
    }

    private companion object {
        const val INFORMATION = 0
        const val CHANNEL = 1
    }
}
