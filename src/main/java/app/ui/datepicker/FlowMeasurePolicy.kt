/*
 * Lays children out in wrapped lines, right-aligned. The measure pass measures each child with a
 * minimum width of zero and adds it to the current line. When the next child would push the line
 * past the maximum width, flushLine closes the line, recording its children, height and top y.
 * Mutable Ref.IntRef counters share the running line width, line height, total height and widest
 * line between measure and flushLine. Intrinsic sizes are delegated to LayoutUtils2.
 */
package app.ui.datepicker

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

internal class FlowMeasurePolicy(
    private val horizontalSpacing: Float,
    private val verticalSpacing: Float,
) : MeasurePolicy {

    companion object {
        // Closes the current line; finished lines are appended to the end of [lines].
        fun MeasureScope.flushLine(
            spacing: Float,
            placeables: MutableList<Placeable>,
            ys: MutableList<Int>,
            lineWidth: Ref.IntRef,
            lineHeight: Ref.IntRef,
            maxLineWidth: Ref.IntRef,
            lineHeights: MutableList<Int>,
            y: Ref.IntRef,
            lines: MutableList<List<Placeable>>,
        ) {
            // Spacing goes only before the second and later lines, so the first line starts at y
            // 0.
            if (lines.isNotEmpty()) {
                y.element += roundToPx(spacing)
            }

            // A copy is needed because the caller's list is cleared below and reused for the next
            // line; storing the list itself would empty the recorded line.
            val previousLine = placeables.toList()

            lines.add(previousLine)
            lineHeights.add(lineHeight.element)
            ys.add(y.element)

            y.element += lineHeight.element
            // The widest finished line becomes the layout's width, unless the minimum width is
            // larger.
            maxLineWidth.element = maxOf(maxLineWidth.element, lineWidth.element)
            placeables.clear()
            // Reset so the next line starts from zero width and height.
            lineWidth.element = 0
            lineHeight.element = 0
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int = LayoutUtils2.minIntrinsicWidth(this, measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int = LayoutUtils2.minIntrinsicHeight(this, measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int = LayoutUtils2.maxIntrinsicWidth(this, measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int = LayoutUtils2.maxIntrinsicHeight(this, measurables, width)

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {

        val placeables: MutableList<List<Placeable>> = mutableListOf()
        val lineHeights: MutableList<Int> = mutableListOf()
        val ys: MutableList<Int> = mutableListOf()
        val maxLineWidth = Ref.IntRef()
        val height = Ref.IntRef()

        val previousHorizontalPlaceables: MutableList<Placeable> = mutableListOf()
        val lineWidth = Ref.IntRef()
        val lineHeight = Ref.IntRef()

        measurables.forEach { measurable ->
            val placeable = measurable.measure(constraints.copy(minWidth = 0))
            // Wrap only if the line already holds a child, so a child that is too wide on its own
            // still gets a line to itself. For example, with maxWidth 100, line width 60, spacing
            // 8 and a child 40 wide, 60 + 8 + 40 = 108 > 100, so the line is flushed first.
            if (previousHorizontalPlaceables.isNotEmpty() && lineWidth.element + roundToPx(horizontalSpacing) + placeable.width > constraints.maxWidth) {
                flushLine(
                    spacing = verticalSpacing,
                    placeables = previousHorizontalPlaceables,
                    ys = ys,
                    lineWidth = lineWidth,
                    lineHeight = lineHeight,
                    maxLineWidth = maxLineWidth,
                    lineHeights = lineHeights,
                    y = height,
                    lines = placeables,
                )
            }

            // Horizontal spacing goes only between neighbours, never before the first child of a
            // line.
            if (previousHorizontalPlaceables.isNotEmpty()) {
                lineWidth.element += roundToPx(horizontalSpacing)
            }
            previousHorizontalPlaceables.add(placeable)

            lineWidth.element += placeable.width
            lineHeight.element = maxOf(lineHeight.element, placeable.height)
        }

        // This flushes the last, unfinished line. With no children nothing is flushed, and the
        // size falls back to the minimum constraints.
        if (previousHorizontalPlaceables.isNotEmpty()) {
            flushLine(
                spacing = verticalSpacing,
                placeables = previousHorizontalPlaceables,
                ys = ys,
                lineWidth = lineWidth,
                lineHeight = lineHeight,
                maxLineWidth = maxLineWidth,
                lineHeights = lineHeights,
                y = height,
                lines = placeables,
            )
        }

        val measuredWidth = maxOf(maxLineWidth.element, constraints.minWidth)
        val measuredHeight = maxOf(height.element, constraints.minHeight)

        return layout(
            width = measuredWidth,
            height = measuredHeight
        ) {
            placeables.forEachIndexed { lineIndex, line ->
                var x = measuredWidth - line.sumOf { it.width } - roundToPx(horizontalSpacing) * (line.size - 1)
                line.forEach { placeable ->
                    placeable.place(x, ys[lineIndex])
                    x += placeable.width + roundToPx(horizontalSpacing)
                }
            }
        }
    }
}
