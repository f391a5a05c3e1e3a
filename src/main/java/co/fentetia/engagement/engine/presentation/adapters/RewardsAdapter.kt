/*
 * Shows rewards in a ListAdapter, binding each row's image, name and price text and reporting
 * clicks by position. Locked rewards show a fixed blocked drawable. Unlocked ones load their
 * picture through the ImageLoader, and the image view's tag records which URL the row expects so
 * that late callbacks can be dropped. onCreateViewHolder inflates the row, checks its child views
 * in a fixed order and builds the binding, or throws naming the first missing id.
 */
package co.fentetia.engagement.engine.presentation.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.fentetia.engagement.engine.databinding.RewardItemBinding
import co.fentetia.engagement.engine.domain.models.RewardItem
import co.fentetia.utils.images.ImageLoadCallback
import co.fentetia.utils.images.ImageLoader

import com.google.android.gms.dynamite.g

import mx.com.tala.R

class RewardsAdapter(
    private val imageLoader: ImageLoader,
    private val onItemClick: (position: Int) -> Unit,
) : ListAdapter<RewardItem, RewardsAdapter.ViewHolder>(RewardDiffCallback) {
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val rewardItem = getItem(position)
        with(holder.binding) {
            if (rewardItem.isLocked) {
                // Clearing the tag makes any load still pending from an earlier bind of this
                // recycled row fail the tag check, so it cannot replace the blocked drawable.
                reward.tag = null
                reward.setImageResource(mx.com.tala.R.drawable.engagement_reward_blocked)
            } else {
                // The URL is passed in its toString form. The bitmap is set only on success and only
                // if the row still shows this URL; a failed load leaves the view empty.
                val pictureUrl = rewardItem.pictureUrl.toString()
                reward.tag = pictureUrl
                // Clears the picture left by the previous item bound to this recycled row until
                // the new bitmap arrives.
                reward.setImageDrawable(null)
                holder.imageLoader.loadImage(
                    pictureUrl,
                    callback = object : ImageLoadCallback {
                        override fun onImageLoadFailed() {
                        }

                        override fun onImageLoaded(bitmap: Bitmap) {
                            // If the row was rebound to another URL or to a locked reward before
                            // this load finished, the tag differs and the bitmap is dropped.
                            if (holder.binding.reward.tag == pictureUrl) {
                                holder.binding.reward.setImageBitmap(bitmap)
                            }
                        }
                    },
                )
            }

            rewardDescription.text = rewardItem.name
            rewardPrice.text = rewardItem.talaPointsPriceText
        }

        // The click reports the row's current adapter position.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the row is no longer bound to an item, so the click is ignored.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick(currentPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(mx.com.tala.R.layout.reward_item, parent, false)

        // Look up every required child view; the last id tried is the one reported as missing
        var missingId = R.id.group_divider
        // Example: if text_reward is absent, missingId was last set to R.id.text_reward before its
        // check failed, so the exception names that id. group_divider, reward_header and
        // text_reward_divider are only checked; the binding keeps just the image, the two texts
        // and the root.
        if (g.H<View>(R.id.group_divider, view) != null) {
            missingId = R.id.image_reward_header
            val reward = g.H(R.id.image_reward_header, view) as ImageView?
            if (reward != null) {
                missingId = R.id.reward_header
                if (g.H(R.id.reward_header, view) as FrameLayout? != null) {
                    missingId = R.id.text_reward
                    val rewardDescription = g.H(R.id.text_reward, view) as TextView?
                    if (rewardDescription != null) {
                        missingId = R.id.text_reward_divider
                        if (g.H(R.id.text_reward_divider, view) as Space? != null) {
                            missingId = R.id.text_reward_points
                            val rewardPrice = g.H(R.id.text_reward_points, view) as TextView?
                            if (rewardPrice != null) {
                                // The root view must be a CardView, or this cast throws
                                // ClassCastException.
                                val binding = RewardItemBinding(reward, rewardDescription, rewardPrice, view as CardView)
                                return ViewHolder(binding, imageLoader)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Carries the adapter's ImageLoader so the bind code reaches it through the holder.
     */
    class ViewHolder(
        val binding: RewardItemBinding,
        val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(binding.root)
}
