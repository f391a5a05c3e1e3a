/*
 * Composable body that puts content inside a Box of the given width, with the content centered.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.tokens.SizeTokens

class SizedBoxLambda(
  val width: Dp,
  val content: @Composable () -> Unit,
) : Function2<Any, Any, Any> {
  override operator fun invoke(p1: Any, p2: Any): Any {
    p1 as Composer
    p2 as Int
    // When (p2 and 3) equals 2, the first argument is false. If shouldExecute then returns false,
    // skipToGroupEnd keeps the output already composed instead of recomposing the Box.
    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
      Box(modifier =
        Modifier
          .size(width, SizeTokens.Unset),
        contentAlignment = Alignment.Center,
      ) {
        content()
      }
    } else {
      p1.skipToGroupEnd()
    }
    return Unit
  }
}
