/*
 * Builds LinearLayout instances with one fixed orientation, each filling the parent's width and
 * wrapping its content's height; the nested enum maps each choice to the platform's orientation
 * constant.
 */
package co.fentetia.legacy.survey.androidviews.linearlayout

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

class LinearLayoutFactory(
        private val context: Context,
        private val orientation: Orientation
) {
    fun createLayout(): LinearLayout = LinearLayout(context).apply {
        // The qualified this is needed because inside apply, a bare orientation would mean the
        // layout's own Int property.
        orientation = this@LinearLayoutFactory.orientation.intValue
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    enum class Orientation(val intValue: Int) {
        VERTICAL(LinearLayout.VERTICAL),
        HORIZONTAL(LinearLayout.HORIZONTAL)
    }
}
