package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.DisplayText

/**
 * Delegates to TopBar; clicks go straight to onNavigationClick.
 */
@Composable
internal fun TopBarBlock(
    title: DisplayText,
    onNavigationClick: () -> Unit,
) {
    TopBar(title, onNavigationClick)
}
