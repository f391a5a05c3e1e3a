/*
 * Sets horizontal insets for carousel items: each item gets edgeSpacing on its left, and the first
 * and last positions then get start or end spacing on the side that matches isRtl.
 */
package app.article.attachment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ArticleAttachmentCarouselItemDecoration : RecyclerView.ItemDecoration() {

    var edgeSpacing = 0
    var startSpacing = 0
    var endSpacing = 0
    var isRtl = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pixelEndOffset = endSpacing
        val pixelStartOffset = startSpacing
        // With no adapter attached the method returns before setting any offset.
        val itemCount = parent.adapter?.itemCount ?: return

        // This left value can be overwritten below: by startSpacing for the first item in LTR, or
        // by endSpacing for the last item in RTL.
        outRect.left = edgeSpacing

        if (RecyclerView.M(view) == 0) {
            if (isRtl) outRect.right = pixelStartOffset else outRect.left = pixelStartOffset
        }

        // With one item both checks match, so in LTR it ends with left = startSpacing and right =
        // endSpacing.
        if (RecyclerView.M(view) == itemCount - 1) {
            if (isRtl) outRect.left = pixelEndOffset else outRect.right = pixelEndOffset
        }
    }
}
