/*
 * Composable body that places content in a Box, with caseIndex choosing the modifier and
 * alignment. Case 0 gives the box a weight of 1 and aligns content top-start. Case 1 uses a plain
 * modifier and aligns content center-start. Other cases add zero start and end padding to the
 * weighted box. Each case skips to the group end when the changed flags allow.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class WeightedColumnLambda(
  val content: @Composable () -> Unit,
  val caseIndex: Int,
) : Function2<Any, Any, Any> {
  override fun invoke(p1: Any, p2: Any): Any {
    when (caseIndex) {
      0 -> {
        p1 as Composer
        p2 as Int
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
          Box(modifier =
            Modifier
              .weight(1f, fill = true),
            contentAlignment = Alignment.TopStart,
          ) {
            content()
          }
        } else {
          p1.skipToGroupEnd()
        }
        return Unit
      }

      1 -> {
        p1 as Composer
        p2 as Int
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
          Box(
            modifier =
              Modifier,
            contentAlignment = Alignment.CenterStart,
          ) {
            content()
          }
        } else {
          p1.skipToGroupEnd()
        }
        return Unit
      }

      else -> {
        p1 as Composer
        p2 as Int
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
          Box(
            modifier =
              Modifier
                .weight(1f, fill = true)
                .padding(start = 0.dp, end = 0.dp),
            contentAlignment = Alignment.TopStart,
          ) {
            content()
          }
        } else {
          p1.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
