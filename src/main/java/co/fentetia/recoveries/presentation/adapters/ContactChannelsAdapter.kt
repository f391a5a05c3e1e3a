/*
 * Shows contact channels in a RecyclerView, each row inflated from its item binding with the
 * channel's icon and title. Submitted lists are diffed with ContactChannelsDiffCallback, and
 * tapping a row passes its channel to onChannelClick.
 */
package co.fentetia.recoveries.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.ptp.databinding.ContactChannelItemBinding
import co.fentetia.recoveries.presentation.models.ContactChannel

class ContactChannelsAdapter(val onChannelClick: (ContactChannel) -> Unit) :
    ListAdapter<ContactChannel, ContactChannelsAdapter.ViewHolder>(ContactChannelsDiffCallback) {

    class ViewHolder(val binding: ContactChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ContactChannelItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = getItem(position)
        with(holder.binding) {
            // titleRes is a String, so it is shown as literal text.
            channelTitle.setText(channel.titleRes)
            channelIcon.setImageResource(channel.iconRes)
        }
        // The listener is set on each bind, so a recycled row reports the channel it was last
        // bound to.
        holder.itemView.setOnClickListener {
            onChannelClick(channel)
        }
    }
}
