/*
 * Shows the profile tab's cards as a diffed list of card views, each with an icon and a title. The
 * base list adapter calls inflateViewHolder to build each holder from the card layout, and bind
 * fills the icon and title and sets a debounced click that passes the card on with isProfileClick
 * true. DiffCallback decides how list updates are matched. Every holder the adapter creates shares
 * the click callback given to the adapter.
 */
package co.fentetia.atlas.userprofile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.userprofile.databinding.AlternateItemProfileCardBinding
import co.fentetia.atlas.userprofile.presentation.models.UserProfileTabCard
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setDrawableAttr
import io.ViewBindingUtils
import mx.com.tala.R

class AlternateUserProfileTabCardsAdapter(
    private val onItemClick: (card: UserProfileTabCard, isProfileClick: Boolean) -> Unit
) : BaseListAdapter<UserProfileTabCard, BaseViewHolder<UserProfileTabCard>>(DiffCallback()) {

    override fun inflateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<UserProfileTabCard> {
        val view: View = layoutInflater.inflate(R.layout.alternate_item_profile_card, parent, false)
        // The layout's root must be a CardView; any other root fails this cast with a
        // ClassCastException before any child is looked up.
        val cardView = view as CardView
        // Look up each child view; the id of the first missing one is reported
        var missingId = R.id.profile_card_icon
        val iconView = ViewBindingUtils.findChildViewById(R.id.profile_card_icon, view) as ImageView?
        if (iconView != null) {
            missingId = R.id.profile_card_title
            val titleView = ViewBindingUtils.findChildViewById(R.id.profile_card_title, view) as TextView?
            if (titleView != null) {
                val binding = AlternateItemProfileCardBinding(cardView, iconView, titleView)

                return UserProfileTabCardViewHolder(binding, onItemClick)
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view; for
        // example, a layout without the title reports profile_card_title.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class UserProfileTabCardViewHolder(
        private val binding: AlternateItemProfileCardBinding,
        private val onClickListener: (card: UserProfileTabCard, isProfileClick: Boolean) -> Unit,
    ) : BaseViewHolder<UserProfileTabCard>(binding) {

        override fun bind(data: UserProfileTabCard) {
            // The listener is replaced on every bind, so a recycled holder reports only the card
            // it was last bound to.
            itemView.setDebounceClickListener { onClickListener(data, true) }
            binding.profileCardTitle.text = data.title
            binding.profileCardIcon.setDrawableAttr(data.iconAttrRes)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<UserProfileTabCard>() {
        /**
         * Both checks use equals, so a card whose title or icon changes is matched as a different
         * item and is removed and inserted rather than updated in place. areContentsTheSame
         * therefore only ever sees equal cards.
         */
        override fun areItemsTheSame(oldItem: UserProfileTabCard, newItem: UserProfileTabCard) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: UserProfileTabCard,
            newItem: UserProfileTabCard,
        ) = oldItem == newItem
    }
}
