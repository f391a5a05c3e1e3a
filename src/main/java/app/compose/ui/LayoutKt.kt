/*
 * Wraps content in a centred button-role clickable box. The chain applies the caller's modifier,
 * then ContainerModifier, then the click handling, and re-provides the current content alpha to
 * the content.
 */
package app.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

val ContainerSize = 24.dp

/**
 * Since the caller's modifier comes first, its padding sits outside ContainerModifier and the
 * clickable area; enabled = false turns off only the click.
 */
@Composable
fun ContainerBox(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  content: @Composable () -> Unit
) = Box(
  modifier
    .then(ContainerModifier)
    .clickable(
      interactionSource = null,
      indication = buttonIndication(4),
      enabled = enabled,
      role = Role.Button,
      onClick = onClick
    )
  ,Alignment.Center
  ,false
) {
  // hands the current alpha on to the content
  CompositionLocalProvider(LocalContentAlpha provides LocalContentAlpha.current, content = content)
}
