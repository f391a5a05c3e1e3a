/*
 * Describes one navigation tab for the UI in two shapes that share only the domain tab. The legacy
 * form has just an active flag, while the information-architecture form also carries the label,
 * label color, icon and toolbar title.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

sealed interface TabUiState {
    val tab: Tab

    data class Legacy(
        override val tab: Tab,
        val isActive: Boolean,
    ) : TabUiState

    data class InformationArchitecture(
        override val tab: Tab,
        val isActive: Boolean,
        val label: ResourceDisplayText,
        val labelColor: TalaTextColor,
        val iconRes: TalaIconResource,
        val toolbarTitleUiState: ToolbarTitleUiState,
    ) : TabUiState
}
