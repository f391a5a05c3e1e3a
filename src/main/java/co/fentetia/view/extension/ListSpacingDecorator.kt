/*
 * Sets item offsets by layout manager: grids get 3dp sides and 5dp top and bottom from system
 * density, while linear lists get spacing pixels below each item. For linear lists the code writes
 * only zero to the left, top and right.
 */
package co.fentetia.view.extension

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * spacing is in pixels and goes under every linear item, including the last.
 */
class ListSpacingDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layout = parent.layoutManager
        // Must come before the linear check, since GridLayoutManager extends LinearLayoutManager.
        if (layout is GridLayoutManager) {
            // Uses system density; e.g. density 2 gives 6 px sides and 10 px top and bottom.
            outRect.set(
                (Resources.getSystem().displayMetrics.density * 3).toInt(),
                (Resources.getSystem().displayMetrics.density * 5).toInt(),
                (Resources.getSystem().displayMetrics.density * 3).toInt(),
                (Resources.getSystem().displayMetrics.density * 5).toInt()
            )
        } else if (layout is LinearLayoutManager) {
            // Both branches below zero top and left for the first item, whatever the orientation.
            if (
                parent.getChildAdapterPosition(view) == 0 &&
                (parent.layoutManager as? LinearLayoutManager)?.reverseLayout == false
            ) {
                val llManager = parent.layoutManager
                if (llManager is LinearLayoutManager) {
                    if (llManager.orientation == LinearLayoutManager.VERTICAL) {
                        outRect.top = 0
                        outRect.left = 0
                    } else {
                        outRect.left = 0
                        outRect.top = 0
                    }
                }
            } else {
                val llManager = parent.layoutManager
                if (llManager is LinearLayoutManager) {
                    if (llManager.orientation == LinearLayoutManager.VERTICAL) {
                        outRect.left = 0
                    } else {
                        outRect.top = 0
                    }
                }
            }

            // Every linear item, first or not, gets spacing below and nothing to the right.
            outRect.right = 0
            outRect.bottom = spacing
        }
    }
}
