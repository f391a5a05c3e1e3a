/*
 * Wraps a composable lambda so invoking the object draws that content.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.runtime.Composable

private class ButtonRender1(private val content: @Composable () -> Unit) {
  @Composable
  operator fun invoke() {
    content()
  }
}
