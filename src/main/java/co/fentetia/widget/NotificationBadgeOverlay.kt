/*
 * Overlays a badge in a FrameLayout at the top-right corner of an anchor view, showing either a
 * short count or a small empty dot. The badge is inflated and positioned lazily, on the first call
 * to setCounter or hide. Its position is read once, from the anchor's and container's current
 * bounds, so the container should be laid out before the first call. setCounter makes the badge
 * visible, and hide makes it invisible.
 */
package co.fentetia.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.Px
import helpcenter.HelpCenterIds
import helpcenter.LayoutRes2
import styleguide.DimenRes2

class NotificationBadgeOverlay(
    private val container: FrameLayout,
    @IdRes private val anchorResId: Int,
    @Px private val anchorTopOffset: Int = 0,
    @Px private val anchorRightOffset: Int = 0
) : BadgeCounter {

    /**
     * Both sizes are read from resources on first use.
     */
    private val noCounterSizePx: Int by lazy {
        container.resources.getDimensionPixelSize(DimenRes2.support_common_size_120)
    }
    private val counterSizePx: Int by lazy {
        container.resources.getDimensionPixelSize(DimenRes2.support_common_size_250)
    }
    /**
     * Inflating with attachToRoot true adds the badge to the container, where it is then found by
     * id. The position set here is never recomputed.
     */
    private val badgeView: TextView by lazy {
        LayoutInflater.from(container.context).inflate(LayoutRes2.layout_notification_indicator, container, true)
        container.findViewById<TextView>(HelpCenterIds.tv_notification_indicator_count)!!.apply {
            positionBadge(this)
            // collapseBadge reassigns layoutParams, which also applies the margins that
            // positionBadge set.
            collapseBadge(this)
        }
    }

    private fun positionBadge(badge: TextView) {
        val anchor: View = container.findViewById<View>(anchorResId)!!
        val anchorRight = anchor.right
        val anchorTop = anchor.top
        val params = badge.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.RIGHT or Gravity.TOP
        // Distance from the container's inner right edge to the anchor's right edge: width 400,
        // padding 16, anchor right 300 and offset 4 give 80.
        params.rightMargin = container.width - container.paddingRight - anchorRight - anchorRightOffset
        // Anchor top 50, padding 10 and offset 5 give a top margin of 35.
        params.topMargin = anchorTop - container.paddingTop - anchorTopOffset
    }

    private fun showCount(badge: TextView, counter: Int) {
        val params = badge.layoutParams as FrameLayout.LayoutParams
        params.width = counterSizePx
        params.height = counterSizePx
        badge.layoutParams = params
        // 7 shows as "7" and 42 as "42"; 100 and -10 each have three characters and show as "..".
        val countString = counter.toString()
        // Counts longer than two characters are shown as "..".
        if (countString.length <= 2) {
            badge.text = countString
        } else {
            badge.text = ".."
        }
    }

    /**
     * A null counter gives this smaller, text-free badge.
     */
    private fun collapseBadge(badge: TextView) {
        val params = badge.layoutParams as FrameLayout.LayoutParams
        params.width = noCounterSizePx
        params.height = noCounterSizePx
        badge.layoutParams = params
        badge.text = ""
    }

    override fun setCounter(counter: Int?) {
        if (counter == null) {
            collapseBadge(badgeView)
        } else {
            showCount(badgeView, counter)
        }
        // Set in both branches, so a count update also undoes an earlier hide.
        badgeView.visibility = View.VISIBLE
    }

    override fun hide() {
        // INVISIBLE keeps the badge's space in layout.
        badgeView.visibility = View.INVISIBLE
    }
}
