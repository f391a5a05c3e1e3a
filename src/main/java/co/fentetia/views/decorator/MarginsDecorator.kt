/*
 * Item decoration that gives an item the margins in itemMargins when shouldDraw accepts its
 * adapter position, and zero offsets otherwise.
 */
package co.fentetia.views.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginsDecorator(
    private val itemMargins: Rect,
    private val shouldDraw: (Int) -> Boolean = { true }
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This can be RecyclerView.NO_POSITION, which is -1, and it is passed to shouldDraw as is.
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        if (shouldDraw(position)) {
            outRect.run {
                // With Rect(8, 4, 8, 4), neighbouring items sit 8 px apart vertically: 4 below one
                // item plus 4 above the next.
                top = itemMargins.top
                bottom = itemMargins.bottom
                left = itemMargins.left
                right = itemMargins.right
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
