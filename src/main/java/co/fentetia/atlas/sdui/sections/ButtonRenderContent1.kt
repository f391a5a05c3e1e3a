/*
 * Chooses the themed button for a button section's style, passing its title, the shared modifier
 * and a click handler that sends the button's action to the sink.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action
import co.fentetia.theme.elements.PrimaryButton
import co.fentetia.theme.elements.SecondaryButton
import co.fentetia.theme.elements.TertiaryButton

private class ButtonRenderContent1(
  private val button: Button,
  private val actionSink: (Action) -> Unit,
  private val commonModifier: Modifier,
) {
  @Composable
  fun Content() {
    val style = button.style
    // Any style outside these three draws nothing.
    when (style) {
      ButtonStyle.Primary -> {
        val title = button.title
        // Keyed on the sink and the button, so the same handler instance survives recomposition
        // until either changes; the action is read only when clicked.
        val onClick = remember(actionSink, button) { { actionSink.invoke(button.action) } }
        PrimaryButton(title, onClick, commonModifier)
      }

      ButtonStyle.Secondary -> {
        val title = button.title
        val onClick = remember(actionSink, button) { { actionSink.invoke(button.action) } }
        SecondaryButton(title, onClick, commonModifier)
      }

      ButtonStyle.Tertiary -> {
        val title = button.title
        val onClick = remember(actionSink, button) { { actionSink.invoke(button.action) } }
        TertiaryButton(title, onClick, commonModifier)
      }

      else -> {}
    }
  }
}
