/*
 * Fills the whole draw area with a linear gradient of the shimmer colors, running diagonally from
 * the top-left corner to a point set by the animated float.
 */
package co.fentetia.components.calendar2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class CalendarShimmerDrawBehind(
  private val shimmerState: State<Float>,
  private val shimmerColors: List<Color>
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    with(drawScope) {
      // The state value is read here at draw time, not in the constructor, so each new value moves
      // the gradient end on the next draw without rebuilding this object.
      drawRect(
        brush = Brush.linearGradient(
          colors = shimmerColors,
          start = Offset.Zero,
          end = Offset(shimmerState.value, shimmerState.value)
        )
      )
    }
  }
}
