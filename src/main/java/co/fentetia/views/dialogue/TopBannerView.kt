/*
 * Builds a banner by inflating the status_banner layout into this FrameLayout and filling its
 * title, subtitle and icon from XML attributes. The banner starts hidden, so a caller must make it
 * visible. It registers as an Animator listener and hides itself again when an animation it is
 * attached to ends. Swipe dismissal takes the other path, through TopBannerDismissListener.
 */
package co.fentetia.views.dialogue

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.fentetia.common.views.R.styleable
import mx.com.tala.R

class TopBannerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Animator.AnimatorListener {

    var dismissListener: DismissListener? = null

    init {
        // Inflating with attachToRoot false returns the inflated root, not this FrameLayout, so
        // the lookups below search the card and addView attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.status_banner, this, false)
        addView(view)
        // A missing child fails construction at once, and the message names the resource.
        val bannerSubtitle = view.findViewById<TextView>(R.id.banner_subtitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.banner_subtitle))
        val bannerTitle = view.findViewById<TextView>(R.id.banner_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.banner_title))
        val iconImageView = view.findViewById<ImageView>(R.id.icon_image_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.icon_image_view))
        // the banner layout's root is a card
        view as CardView

        // Without attributes the texts and icon keep their layout defaults.
        visibility = defaultVisibility

        if (attrs != null) {
            // Index 2 is read as the title, 1 as the subtitle and 0 as the icon. Each index
            // follows the order of the TopBannerView styleable, so reordering that declaration
            // changes what lands where.
            val args = context.obtainStyledAttributes(attrs, styleable.TopBannerView)
            bannerTitle.text = args.getString(2)
            bannerSubtitle.text = args.getString(1)

            // A resource id of 0 means no icon attribute was given, so the image view is left as
            // inflated.
            val drawableId = args.getResourceId(0, 0)
            if (drawableId != 0) {
                iconImageView.setImageDrawable(VectorDrawableCompat.create(resources, drawableId, null))
            }
            // The TypedArray is recycled only after the last read.
            args.recycle()
        }
    }

    companion object {
        private const val defaultVisibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    // Hides the banner so that an exit animation leaves it GONE. A cancelled animation is also
    // followed by onAnimationEnd, so it hides the banner as well.
    override fun onAnimationEnd(animation: Animator) {
        visibility = defaultVisibility
    }

    override fun onAnimationRepeat(animation: Animator) =  Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
