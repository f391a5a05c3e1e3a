/*
 * Measures a top app bar from three children found by layoutId: navigationIcon, actionIcons and
 * title. Both icons are measured first, so the title gets only the width left over. The height is
 * the larger of the spacing and the title height, shifted by heightOffset when the height is
 * bounded. The children are placed left to right along the top edge.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal class TopAppBarMeasurePolicy(
    private val heightOffset: FloatProducer,
    private val insets: PaddingValues,
    private val spacing: Float,
) : MeasurePolicy {

    /**
     * Intrinsic heights are never below the spacing in pixels, and they match the floor used by
     * measure.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val spacingPx = roundToPx(spacing)
        val maxActionHeight = measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0
        return maxOf(spacingPx, maxActionHeight)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val spacingPx = roundToPx(spacing)
        return maxOf(spacingPx, measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0)
    }

    /**
     * Children sit side by side, so their intrinsic widths add up.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int = measurables.sumOf { it.maxIntrinsicWidth(height) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int = measurables.sumOf { it.minIntrinsicWidth(height) }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // first throws NoSuchElementException if no child carries the id, so every one of the
        // three ids must be present.
        val navigationIconPlaceable = measurables.first { it.layoutId == "navigationIcon" }.measure(constraints.copy(minWidth = 0))
        val actionIconsPlaceable = measurables.first { it.layoutId == "actionIcons" }.measure(constraints.copy(minWidth = 0))

        val iconsExtraWidth = navigationIconPlaceable.width + actionIconsPlaceable.width
        // Unbounded width passes through unchanged. Otherwise the title gets what the icons leave:
        // with maxWidth 360 and icons 48 and 96, that is 216, floored at 0.
        val maxTitleWidth = if (constraints.maxWidth == Constraints.Infinity) {
            constraints.maxWidth
        } else {
            (constraints.maxWidth - iconsExtraWidth).coerceAtLeast(0)
        }
        val titlePlaceable = measurables.first { it.layoutId == "title" }.measure(constraints.copy(minWidth = 0, maxWidth = maxTitleWidth))

        val titleBaseline = if (titlePlaceable[FirstBaseline] != AlignmentLine.Unspecified) titlePlaceable[FirstBaseline] else 0

        val offset = heightOffset()
        // NaN counts as no offset, because roundToInt throws on NaN.
        val heightOffsetPx = if (offset.isNaN()) 0 else offset.roundToInt()
        val bottomPaddingPx = roundToPx(spacing)

        val maxPlaceableHeight = maxOf(bottomPaddingPx, titlePlaceable.height)

        val measuredWidth = constraints.maxWidth
        // With a bounded height the offset is added and the result floored at 0. For example, 64 +
        // (-20) gives 44.
        val measuredHeight = if (constraints.maxHeight == Constraints.Infinity) {
            maxPlaceableHeight
        } else {
            (maxPlaceableHeight + heightOffsetPx).coerceAtLeast(0)
        }

        return layout(
            width = measuredWidth,
            height = measuredHeight
        ) {
            navigationIconPlaceable.place(0, 0)
            titlePlaceable.place(navigationIconPlaceable.width, 0)
            // The action icons follow right after the title rather than sitting at the right edge.
            actionIconsPlaceable.place(navigationIconPlaceable.width + titlePlaceable.width, 0)
        }
    }
}
