/*
 * Adapts CalendarShimmerDrawBehind into a block for a cached draw scope, so the shimmer gradient
 * is painted behind the content it is attached to.
 */
package co.fentetia.components.calendar2

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

internal class CalendarShimmerDrawWithCache(
  private val shimmerState: State<Float>,
  private val shimmerColors: List<Color>
) : (CacheDrawScope) -> DrawResult {
  /**
   * This block reads no state itself; the shimmer value is only read later, when the draw-behind
   * lambda runs.
   */
  override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult =
    cacheDrawScope.onDrawBehind(
      CalendarShimmerDrawBehind(shimmerState, shimmerColors)
    )
}
