/*
 * Lays items out in one horizontal row and gives every new or converted layout params a fixed
 * width, so spanCount items fit across the inner width. Each of the three params factories calls
 * super first and then overwrites only the width through applyItemWidth.
 */
package co.fentetia.engagement.engine.presentation.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalFitLayoutManager(
    context: FragmentActivity,
) : LinearLayoutManager(context, HORIZONTAL, false) {
    val spanCount = 2

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val params = super.generateDefaultLayoutParams()
        applyItemWidth(params)
        return params
    }

    override fun generateLayoutParams(
        c: Context?,
        attrs: AttributeSet?,
    ): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(c, attrs)
        applyItemWidth(params)
        return params
    }

    // Sizes each item so that spanCount items fill the visible width
    fun applyItemWidth(params: RecyclerView.LayoutParams) {
        // Integer division drops the remainder: with width 1081 and 24 px padding on each side,
        // (1081 - 48) / 2 = 516, leaving 1 px unused. The width is read when the params are made,
        // so it is the size measured at that moment.
        val itemWidth = (width - paddingStart - paddingEnd) / spanCount
        params.width = itemWidth
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        applyItemWidth(params)
        return params
    }
}
