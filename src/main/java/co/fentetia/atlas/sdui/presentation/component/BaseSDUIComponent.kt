package co.fentetia.atlas.sdui.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The common type of the server-driven components, so that ComponentFactory can map component types
 * to providers and a screen can render each one.
 */
interface BaseSDUIComponent {
    @Composable
    fun renderComponent(modifier: Modifier)
}
