/*
 * Holds the toggle label for the visible and the hidden PIN state.
 */
package co.fentetia.atlas.auth.pin.presentation

import co.fentetia.m3.theme.models.DisplayText

data class PinToggleVisibilityUiState(val textWhenVisible: DisplayText, val textWhenInvisible: DisplayText)
