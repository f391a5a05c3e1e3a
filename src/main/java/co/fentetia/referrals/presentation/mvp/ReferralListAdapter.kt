/*
 * Shows a header row at position 0, followed by one row per contact. Every contact position is
 * therefore shifted by one. updateContacts only signals that rows were inserted at the end, so
 * each new list has to extend the previous one. View types are the ordinals of a private row enum,
 * and onCreateViewHolder turns them back into the enum to pick a layout.
 */
package co.fentetia.referrals.presentation.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.domain.models.Contact
import co.fentetia.referrals.R

class ReferralListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var contacts: List<Contact> = listOf()

    /**
     * The list is copied: the view model passes its own mutable list and appends each later page
     * to it, so only the copy tells how many contacts were shown before. The new contacts are
     * inserted after those, past the header row.
     */
    fun updateContacts(contactItems: List<Contact>) {
        // For example, with 200 contacts shown and a new list of 400, rows 201 to 400 are
        // inserted, which is 200 items starting at adapter position 201.
        val startIndex = contacts.size
        this.contacts = contactItems.toList()
        notifyItemRangeInserted(
            startIndex + 1,
            contacts.size - startIndex
        )
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int = contacts.size + 1

    /**
     * The ordinal returned here comes back as viewType in onCreateViewHolder, where values() turns
     * it into the enum again.
     */
    override fun getItemViewType(position: Int): Int =
        if (isHeaderPosition(position)) ReferralListItemRow.HeaderItem.ordinal
        else ReferralListItemRow.ContactItem.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row has no data, so nothing is bound for it.
        if(!isHeaderPosition(position)) {
            val viewHolder = holder as ContactViewHolder
            // Subtracting one skips the header. For example, adapter position 1 shows contacts[0].
            val contact = contacts[position - 1]

            viewHolder.let {
                it.nameView.text = contact.displayName
                it.initialsView.text = contact.initials
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ReferralListItemRow.values()[viewType]) {
            ReferralListItemRow.HeaderItem -> {
                val view = LayoutInflater.from(
                    viewGroup.context
                ).inflate(R.layout.item_referral_header, viewGroup , false)
                HeaderViewHolder(view)
            }
            ReferralListItemRow.ContactItem -> {
                val view = LayoutInflater.from(
                    viewGroup.context
                ).inflate(R.layout.item_referral_contact , viewGroup , false)
                ContactViewHolder(view)
            }
        }

    private fun isHeaderPosition(pos: Int) = pos == 0

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation fail at once if the contact layout lacks this id.
         */
        val nameView: TextView = itemView.findViewById<TextView>(R.id.contact_name)!!
        val initialsView: TextView = itemView.findViewById<TextView>(R.id.contact_initials)!!
    }

    private enum class ReferralListItemRow {
        HeaderItem,
        ContactItem
    }
}
