/*
 * Plain state holder for a loading screen: resource-backed title and subtitle, plus optional error
 * text.
 */
package co.fentetia.m3.theme.pages.uistate

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

data class LoadingScreenUiState(
    val title: ResourceDisplayText,
    val subtitle: ResourceDisplayText,
    val errorText: DisplayText?,
)
