package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Stand-in for the expandable layout library (net.cachapa.expandablelayout, not served by the registries): a
 * layout that shows its children when expanded and hides them when collapsed, without the library's animation.
 * Only the members that the older payment amount screen calls, under the names it calls them (e, c).
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var isExpanded = false
        private set

    init {
        visibility = View.GONE
    }

    /** Expands: the children show. */
    fun e() {
        isExpanded = true
        visibility = View.VISIBLE
    }

    /** Collapses: the children hide. */
    fun c() {
        isExpanded = false
        visibility = View.GONE
    }
}
