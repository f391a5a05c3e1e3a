/*
 * Shows a fixed list of profile tab cards, each a row with an icon, a title and a divider.
 * onCreateViewHolder builds the holder from the row layout after checking its three child views.
 * onBindViewHolder reads the card at the given position from the list passed at construction,
 * wires a click that hands the card on with isProfileClick true, and hides the divider on the last
 * row. There is no diffing; the item count is the size of that list.
 */
package co.fentetia.atlas.userprofile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.userprofile.databinding.ItemProfileCardBinding
import co.fentetia.atlas.userprofile.presentation.models.UserProfileTabCard
import co.fentetia.view.extension.setDrawableAttr
import co.fentetia.view.extension.setVisible
import co.fentetia.view.extension.resolveThemeResourceId
import io.ViewBindingUtils
import mx.com.tala.R

class UserProfileTabCardsAdapter(
    private val onItemClick: (card: UserProfileTabCard, isProfileClick: Boolean) -> Unit,
    private val cards: List<UserProfileTabCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_profile_card, parent, false)
        // Look up each child view; the id of the first missing one is reported
        var missingId = R.id.divider
        // The divider is looked up first, so its id is the one reported when several views are
        // missing; the root is only cast to LinearLayout after the divider is found.
        val dividerView = ViewBindingUtils.findChildViewById(R.id.divider, view) as View?
        if (dividerView != null) {
            val layout = view as LinearLayout
            missingId = R.id.profile_card_icon
            val iconView = ViewBindingUtils.findChildViewById(R.id.profile_card_icon, view) as ImageView?
            if (iconView != null) {
                missingId = R.id.profile_card_title
                val titleView = ViewBindingUtils.findChildViewById(R.id.profile_card_title, view) as TextView?
                if (titleView != null) {
                    val viewBinding = ItemProfileCardBinding(layout, dividerView, iconView, titleView)
                    return ViewHolder(viewBinding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ViewHolder, so this cast holds for every holder
        // this adapter binds.
        val holder = viewHolder as ViewHolder
        val card = cards[position]
        // Example: with three cards lastIndex is 2, so rows 0 and 1 show the divider and row 2
        // hides it.
        val isLastItem = cards.lastIndex == position
        // A new plain listener replaces the old one on each bind and captures this position's
        // card, with no debounce.
        holder.itemView.setOnClickListener { onItemClick(card, true) }

        holder.titleView.text = card.title
        holder.iconView.setDrawableAttr(card.iconAttrRes)

        holder.dividerView.setVisible(isLastItem.not())
        // The divider background is resolved from the Common_ProfileDivider theme attribute, using
        // the divider view, on every bind.
        holder.dividerView.setBackgroundResource(
            resolveThemeResourceId(R.attr.Common_ProfileDivider, holder.dividerView)
        )
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    class ViewHolder(binding: ItemProfileCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val dividerView = binding.divider
        val iconView = binding.profileCardIcon
        val titleView = binding.profileCardTitle
    }
}
