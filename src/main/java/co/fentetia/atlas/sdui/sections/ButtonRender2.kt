/*
 * Holds a button, its modifier and action sink, and renders them by delegating each invocation to
 * the button's own Render.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action

// Restarts rendering of the button on recomposition.
internal class ButtonRender2(
  private val receiver: Button,
  private val modifier: Modifier,
  private val actionSink: (Action) -> Unit,
) {
  @Composable
  operator fun invoke() {
    receiver.Render(modifier, actionSink)
  }
}
