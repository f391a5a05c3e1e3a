/*
 * Matches contact channels between lists for ListAdapter. Both checks use ==, and the shown
 * channel classes do not override equals, so only the same instance matches.
 */
package co.fentetia.recoveries.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import co.fentetia.recoveries.presentation.models.ContactChannel

object ContactChannelsDiffCallback : DiffUtil.ItemCallback<ContactChannel>() {
    override fun areItemsTheSame(oldItem: ContactChannel, newItem: ContactChannel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: ContactChannel, newItem: ContactChannel) = oldItem == newItem

}
