/*
 * Composable body whose mode is chosen by caseIndex, reading contentState on every run. Case 0
 * shows the state's text in MaterialTextField only when it is not blank. Any other case runs the
 * state's composable inside a Box that carries semantics properties.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import co.fentetia.m3.theme.pages.PageLambda

class TextAndContentLambda(
  val contentState: State<*>,
  val caseIndex: Int,
) : Function2<Any, Any, Any> {
  override operator fun invoke(p1: Any, p2: Any): Any {
    when (caseIndex) {
      0 -> {
        p1 as Composer
        p2 as Int
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
          val annotatedString = contentState.value as CharSequence
          if (!annotatedString.isBlank()) {
            // Each branch opens a replace group with its own key, and the one endReplaceGroup
            // closes either. This keeps the blank and non-blank outputs in separate groups when
            // the text changes.
            p1.startReplaceGroup(-327061465)
            MaterialTextField(contentState.value as String)
          } else {
            p1.startReplaceGroup(-1548950640)
          }
          p1.endReplaceGroup()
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
              Modifier.semantics(
                mergeDescendants = false,
                properties = remember { PageLambda(28) },
              ),
          ) {
            (contentState.value as @Composable () -> Unit)()
          }
        } else {
          p1.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
