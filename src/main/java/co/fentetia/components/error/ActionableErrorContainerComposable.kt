/*
 * Wraps the view-based ActionableErrorContainer for Compose and animates it in only while
 * isVisible is true.
 */
package co.fentetia.components.error

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer

@Composable
fun ActionableErrorContainer(
  modifier: Modifier = Modifier,
  isVisible: Boolean = false
) {
  // Hidden content leaves composition, so the factory creates a new view each time it reappears.
  AnimatedVisibility(visible = isVisible) {
    AndroidView(
      { context -> ActionableErrorContainer(context) },
      modifier = modifier.fillMaxSize()
    )
  }
}
