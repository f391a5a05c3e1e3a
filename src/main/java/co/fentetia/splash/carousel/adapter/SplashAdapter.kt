/*
 * Feeds a list of SplashData into a RecyclerView carousel. onCreateViewHolder inflates the item
 * layout and wraps its root and six child views in an AtlasSplashCarouselItemBinding.
 * onBindViewHolder then fills that binding with one item's image, title and description, plus a
 * page counter. The shared comparator lets ListAdapter work out which rows changed when a new list
 * is submitted. Arrow clicks are passed to the two callbacks given at construction, and the
 * adapter does no scrolling itself.
 */
package co.fentetia.splash.carousel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.fentetia.splash.carousel.databinding.AtlasSplashCarouselItemBinding
import co.fentetia.splash.carousel.model.SplashData
import co.fentetia.splash.carousel.view.SplashViewHolder

import com.google.android.gms.dynamite.g

import mx.com.tala.R

/**
 * The card colour is the same on every page. showArrows decides whether arrow visibility is set at
 * all: when it is false, the arrows keep whatever visibility the layout or a recycled holder left
 * them with.
 */
@StabilityInferred(parameters = 0)
class SplashAdapter internal constructor(
    private val cardBackgroundColor: Int,
    private val showArrows: Boolean,
    private val onRightArrowClicked: () -> Unit,
    private val onLeftArrowClicked: () -> Unit
) : ListAdapter<SplashData, RecyclerView.ViewHolder>(SPLASH_DATA_COMPARATOR) {
    /**
     * The unchecked cast relies on onCreateViewHolder returning a SplashViewHolder. A null item
     * binds nothing and leaves the recycled views as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SplashViewHolder
        val item = getItem(position)
        item?.let {
            // The counter counts from one over the current list size: position 2 in a list of 5
            // formats the string with 3 and 5, and the string resource decides how they appear.
            val counterText = viewHolder.binding.pageCounterText.context
                ?.getString(R.string.atlas_splash_counter, position + 1, itemCount)
            with(viewHolder.binding) {
                cardView.setCardBackgroundColor(cardBackgroundColor)
                backgroundImageView.setImageResource(item.backgroundImageResId)
                infoTitle.setText(item.title)
                info.setText(item.description)
                pageCounterText.text = counterText
                if (showArrows) {
                    // The last page hides the right arrow and the first page hides the left one.
                    // With 3 items, position 0 shows only the right arrow, position 1 shows both
                    // and position 2 shows only the left; a single item hides both.
                    rightArrow.visibility =
                        if (position + 1 == itemCount) View.GONE else View.VISIBLE
                    leftArrow.visibility = if (position == 0) View.GONE else View.VISIBLE
                }
            }
            // Listeners are set on every bind, whatever showArrows is. They pass no position, so
            // callers must track the current page themselves.
            viewHolder.binding.rightArrow.setOnClickListener { onRightArrowClicked() }
            viewHolder.binding.leftArrow.setOnClickListener { onLeftArrowClicked() }
        }
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.atlas_splash_carousel_item, parent, false)
        // Looks up each child view in turn; the id of the first one missing is reported
        var missingViewId = R.id.background_image_view
        val backgroundImageView: ImageView? = g.H(R.id.background_image_view, view)
        if (backgroundImageView != null) {
            // The inflated root must itself be a CardView, or this cast throws ClassCastException
            // before any later view is checked.
            val cardView = view as CardView
            missingViewId = R.id.info
            val info: TextView? = g.H(R.id.info, view)
            if (info != null) {
                missingViewId = R.id.info_title
                val infoTitle: TextView? = g.H(R.id.info_title, view)
                if (infoTitle != null) {
                    missingViewId = R.id.left_arrow
                    val leftArrow: ImageView? = g.H(R.id.left_arrow, view)
                    if (leftArrow != null) {
                        missingViewId = R.id.page_counter_text
                        val pageCounterText: TextView? = g.H(R.id.page_counter_text, view)
                        if (pageCounterText != null) {
                            missingViewId = R.id.right_arrow
                            val rightArrow: ImageView? = g.H(R.id.right_arrow, view)
                            if (rightArrow != null) {
                                // cardView is passed in two places; onBindViewHolder reaches it
                                // through binding.cardView to set the background colour.
                                val binding = AtlasSplashCarouselItemBinding(
                                    cardView, backgroundImageView, cardView, info, infoTitle,
                                    leftArrow, pageCounterText, rightArrow
                                )
                                return SplashViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. missingViewId then holds that view's
        // id, and getResourceName turns it into its full resource name for the message, so a
        // layout without left_arrow reports left_arrow.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
        )
    }

    companion object {
        /**
         * A single comparator in the companion object, shared by every adapter instance.
         */
        val SPLASH_DATA_COMPARATOR = object : DiffUtil.ItemCallback<SplashData>() {
            // Identity is plain equals, so whatever SplashData.equals compares decides whether a
            // changed item counts as the same row or as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: SplashData, newItem: SplashData): Boolean {
                return oldItem == newItem
            }

            // Compares only the image, title and description; any other SplashData fields are
            // ignored when deciding whether a row must be rebound.
            override fun areContentsTheSame(oldItem: SplashData, newItem: SplashData): Boolean {
                return oldItem.backgroundImageResId == newItem.backgroundImageResId &&
                        oldItem.title == newItem.title &&
                        oldItem.description == newItem.description
            }
        }
    }
}
