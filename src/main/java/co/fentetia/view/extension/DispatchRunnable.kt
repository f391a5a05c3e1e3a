/*
 * Runs one posted action on target, chosen by kind. Kind 0 sets a ViewPager2's height to the
 * measured height of the page at position argument, measuring after a second post on that page.
 * Any other kind puts drawable argument at a Button's start, shifted toward its text.
 */
package co.fentetia.view.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.util.TypedValue
import android.widget.Button
import kotlin.math.ceil

/**
 * Runnable that performs one of several posted actions on [target], selected by [kind].
 */
class DispatchRunnable(
    val target: Any,
    val argument: Int,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // The other kinds stand in DispatchRunnableKinds.kt.
            0 -> {
                // A target that is not a ViewPager2 throws ClassCastException here.
                val pager = target as ViewPager2

                // The pager's first child is the internal RecyclerView that holds the pages.
                val recyclerView = pager.getChildAt(0) as RecyclerView
                // Null when the page at argument has no view yet, and then nothing changes.
                val itemView = recyclerView.layoutManager?.findViewByPosition(argument)
                itemView?.post {
                    // The pager takes the height that the selected page measures at its width.
                    itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Reassigning layoutParams requests a layout, so it happens only when the
                    // height differs.
                    if (pager.layoutParams.height != itemView.measuredHeight) {
                        pager.layoutParams = pager.layoutParams.also { it.height = itemView.measuredHeight }
                    }
                }
            }
            else -> {
                val button = target as Button
                val icon =
                    button.context.getDrawable(argument)

                // Without a layout there are no line widths yet, so the icon is not set.
                if (button.layout != null && icon != null) {
                    val iconWidth = icon.intrinsicWidth
                    val iconHeight = icon.intrinsicHeight

                    var maxLineWidth = 0f
                    for (i in 0..<button.lineCount) {
                        val lineWidth = button.layout.getLineWidth(i)
                        if (maxLineWidth < lineWidth) maxLineWidth = lineWidth
                    }

                    val textWidth = ceil(maxLineWidth).toInt()
                    val spaceBetweenIconAndText =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            button.context.resources.displayMetrics
                        )
                    // E.g. padding 24 + 24, text 100, icon 24 and gap 16 give 188; on a 300 px
                    // button the left point is ceil(112 / 2) = 56.
                    val newButtonWidth =
                        button.paddingEnd +
                                textWidth +
                                iconWidth +
                                spaceBetweenIconAndText +
                                button.paddingStart
                    val newLeftPoint = ceil((button.width - newButtonWidth) / 2).toInt()
                    icon.setBounds(
                        newLeftPoint,
                        0,
                        iconWidth + newLeftPoint,
                        iconHeight
                    )
                    icon.setVisible(true, false)
                    // Keeps the bounds set above rather than intrinsic ones; start is the right
                    // side in right-to-left layouts.
                    button.setCompoundDrawablesRelative(
                        icon,
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }
}
