/*
 * Models the toolbar title as either a resource text paired with its text colour, or the TalaLogo
 * case, which carries no data.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

sealed interface ToolbarTitleUiState {

    data class Text(
        val title: ResourceDisplayText,
        val toolbarTitleColor: TalaTextColor,
    ) : ToolbarTitleUiState

    data object TalaLogo : ToolbarTitleUiState
}
