/*
 * Lays out a snackbar row from a required "text" child and optional "action" and "dismissAction"
 * children, matched by layoutId. The buttons are measured first, so the text only gets the width
 * they leave. The text's first and last baselines then decide between a one-line and a multi-line
 * arrangement, which sets the container height and each child's vertical offset. Dismiss sits at
 * the right edge, the action directly to its left, and the text at x 0.
 */
package app.ui.datepicker

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import kotlin.math.min

class SnackbarActionMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The width is capped by the MaxWidth token even when the parent allows more.
    val containerWidth = min(constraints.maxWidth, SnackbarDimens.MaxWidth.roundToPx())

    val actionPlaceable = measurables.find { it.layoutId == "action" }?.measure(constraints)
    val dismissPlaceable =
      measurables.find { it.layoutId == "dismissAction" }?.measure(constraints)

    val actionWidth = actionPlaceable?.width ?: 0
    val actionHeight = actionPlaceable?.height ?: 0

    val dismissWidth = dismissPlaceable?.width ?: 0
    val dismissHeight = dismissPlaceable?.height ?: 0

    // Extra end spacing for the text when there is no dismiss button
    val padding = if (dismissWidth == 0) SnackbarDimens.DismissPadding.roundToPx() else 0
    val occupiedHorizontalSpace = padding + actionWidth + dismissWidth
    // For example, with a container of 600, an action of 120, no dismiss and DismissPadding
    // rounding to 12, the text gets 468. The max with minWidth keeps the text from going below the
    // parent's minimum.
    val textMaxWidth = max(containerWidth - occupiedHorizontalSpace, constraints.minWidth)

    // first throws if no child has layoutId "text". minHeight is cleared so the text may be
    // shorter than the parent's minimum.
    val textPlaceable = measurables.first { it.layoutId == "text" }.measure(
      constraints.copy(maxWidth = textMaxWidth, minHeight = 0)
    )

    val firstBaseline = textPlaceable[FirstBaseline]
    val lastBaseline = textPlaceable[LastBaseline]

    // A missing baseline counts as one line, so text without baselines still gets the single-line
    // height.
    val isOneLine = firstBaseline == lastBaseline || firstBaseline == AlignmentLine.Unspecified || lastBaseline == AlignmentLine.Unspecified

    val containerHeight: Int
    val textOffset: Int
    val actionOffset: Int
    val dismissOffset: Int

    val dismissStartX = containerWidth - dismissWidth
    val actionStartX = dismissStartX - actionWidth

    if (isOneLine) {
      val singleLineHeight = k3.w0_2.a().roundToPx()

      containerHeight = max(singleLineHeight, max(actionHeight, dismissHeight))

      textOffset = (containerHeight - textPlaceable.height) / 2
      actionOffset = if (actionPlaceable != null) {
        val firstActionBaseline = actionPlaceable[FirstBaseline]
        // Lines up the action's first baseline with the text's. For example, a text offset of 10,
        // a text baseline of 20 and an action baseline of 18 put the action at y 12.
        if (firstActionBaseline == AlignmentLine.Unspecified) 0 else ((textOffset + firstBaseline) - firstActionBaseline)
      } else 0
      dismissOffset = if (dismissPlaceable != null) (containerHeight - dismissHeight) / 2 else 0
    } else {
      val twoLinesHeight = k3.w0_2.b().roundToPx()
      val trailingTextOffsetY = SnackbarDimens.TextTopOffset.roundToPx()

      // Moves the text so its first baseline lands TextTopOffset below the top. The container then
      // grows if the text would overflow the two-line height.
      textOffset = trailingTextOffsetY - firstBaseline
      containerHeight = max(twoLinesHeight, textOffset + textPlaceable.height)
      actionOffset = if (actionPlaceable != null) (containerHeight - actionHeight) / 2 else 0
      dismissOffset = if (dismissPlaceable != null) (containerHeight - dismissHeight) / 2 else 0
    }

    return layout(containerWidth, containerHeight) {
      textPlaceable.place(0, textOffset)
      dismissPlaceable?.place(dismissStartX, dismissOffset)
      actionPlaceable?.place(actionStartX, actionOffset)
    }
  }
}
