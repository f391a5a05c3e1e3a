/*
 * Builds the composable lambda for an app bar's actions row, drawing each action's icon at small
 * size in the given tint inside a button that runs its handler.
 */
package co.fentetia.m3.theme.elements.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons

/**
 * Content of the top app bar's actions slot: one [IconButton] per action.
 */
internal fun TopAppBarActionsContent(
  actions : List<TalaTopAppBarAction>,
  color: Color
): @Composable RowScope.() -> Unit = {
  for (action in actions) {
    // An empty list adds no buttons.
    IconButton(onClick = action.onClick) {
      TalaIcons.Icon(action.iconResource, TalaIconSize.Small, color = color)
    }
  }
}
