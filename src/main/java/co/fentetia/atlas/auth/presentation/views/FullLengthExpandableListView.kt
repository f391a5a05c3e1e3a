package co.fentetia.atlas.auth.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * An expandable list that takes the full height of its rows instead of scrolling them, so that it
 * can stand inside a scrolling page (FaqCardView's list; written from its name and callers).
 */
class FullLengthExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ExpandableListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest height a measure spec holds, so every row is measured and laid out.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
