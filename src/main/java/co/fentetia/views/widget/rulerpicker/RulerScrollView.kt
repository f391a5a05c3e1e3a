package co.fentetia.views.widget.rulerpicker

import android.content.Context
import android.widget.HorizontalScrollView

/**
 * The ruler's horizontal scroller (no file held it; written from the pickers' calls): it tells its
 * listener of each scroll, and once the scroll has stood still for a moment, that it settled.
 */
class RulerScrollView(context: Context, private val listener: RulerScrollListener) : HorizontalScrollView(context) {

    private val settled = Runnable { listener.onScrollSettled() }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener.onScrollChanged()
        removeCallbacks(settled)
        postDelayed(settled, SETTLE_DELAY_MS)
    }

    /** A ruler taken off the screen (its sheet closed) no longer settles. */
    override fun onDetachedFromWindow() {
        removeCallbacks(settled)
        super.onDetachedFromWindow()
    }

    interface RulerScrollListener {
        fun onScrollChanged()

        fun onScrollSettled()
    }

    private companion object {
        const val SETTLE_DELAY_MS = 100L
    }
}
