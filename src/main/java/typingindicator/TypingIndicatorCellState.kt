/*
 * Optional color ints, where a null value skips that recoloring.
 */
package typingindicator

import androidx.annotation.ColorInt

internal data class TypingIndicatorCellState(
  @ColorInt val backgroundColor: Int?,
  @ColorInt val dotColor: Int?
)
