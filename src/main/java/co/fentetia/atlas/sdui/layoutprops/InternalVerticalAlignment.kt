/*
 * Maps the server-side vertical alignment values onto Compose alignments, remembering the result
 * per enum value; must be called inside a composition.
 */
package co.fentetia.atlas.sdui.layoutprops

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

public enum class InternalVerticalAlignment {
  TOP,
  BOTTOM,
  CENTER;

  @Composable
  public fun toComposeAlignment(): Alignment.Vertical = remember(this) {
    when (this) {
      TOP -> Alignment.Top
      BOTTOM -> Alignment.Bottom
      CENTER -> Alignment.CenterVertically
    }
  }
}
