/*
 * Displays the profile tab cards in a RecyclerView list. Each row inflates a card layout that
 * shows the card's title and themed icon, and a debounced tap on the row reports that card to the
 * caller's listener. DiffUtil compares cards by value equality.
 */
package co.fentetia.home.profiletab.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.home.profiletab.presentation.models.UserProfileTabCard
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.ProfileTabCardBinding
import iconutils.setIconAttr

class AlternateUserProfileTabCardsAdapter constructor(
    private val onClickListener: (UserProfileTabCard, Boolean) -> Unit
) : BaseListAdapter<UserProfileTabCard, BaseViewHolder<UserProfileTabCard>>(UserProfileTabCardDiffCallback()) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<UserProfileTabCard> {
        val binding = ProfileTabCardBinding.inflate(inflater, parent, false)
        // One listener instance is shared by every view holder this adapter creates, so all rows
        // report to the same caller.
        return UserProfileTabCardViewHolder(binding, onClickListener)
    }

    class UserProfileTabCardViewHolder(
        private val binding: ProfileTabCardBinding,
        private val onClickListener: (UserProfileTabCard, Boolean) -> Unit
    ) : BaseViewHolder<UserProfileTabCard>(binding) {
        override fun bind(data: UserProfileTabCard) {
            // The click listener is replaced on each bind so a recycled row reports the card it
            // currently shows, not the one it was first bound to; the Boolean argument is always
            // true here.
            itemView.setDebounceClickListener {
                onClickListener(data, true)
            }

            binding.profileCardTitle.text = data.title
            binding.profileCardIcon.setIconAttr(data.iconAttrRes)
        }
    }

    class UserProfileTabCardDiffCallback : DiffUtil.ItemCallback<UserProfileTabCard>() {
        /**
         * Cards carry no id, so identity is whole-value equality: data class equals compares the
         * concrete type, title and icon, so a card whose title changes is seen as one item removed
         * and another inserted.
         */
        override fun areItemsTheSame(oldItem: UserProfileTabCard, newItem: UserProfileTabCard): Boolean {
            return oldItem == newItem
        }

        /**
         * DiffUtil only asks this after the identity check passed, which already required equal
         * values, so it always returns true here.
         */
        override fun areContentsTheSame(oldItem: UserProfileTabCard, newItem: UserProfileTabCard): Boolean {
            return oldItem == newItem
        }
    }
}
