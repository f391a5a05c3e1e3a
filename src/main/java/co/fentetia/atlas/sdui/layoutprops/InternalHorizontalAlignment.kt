/*
 * Maps the server-side horizontal alignment values onto Compose alignments, remembering the result
 * per enum value; must be called inside a composition.
 */
package co.fentetia.atlas.sdui.layoutprops

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

public enum class InternalHorizontalAlignment {
  END,
  START,
  CENTER;

  @Composable
  public fun toComposeAlignment(): Alignment.Horizontal = remember(this) {
    when (this) {
      END -> Alignment.End
      START -> Alignment.Start
      CENTER -> Alignment.CenterHorizontally
    }
  }
}
