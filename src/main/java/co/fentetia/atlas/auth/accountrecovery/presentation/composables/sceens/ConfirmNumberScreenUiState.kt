/*
 * Immutable state for the number-confirmation screen, holding both number entries, their display
 * texts and an optional error for each entry.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import co.fentetia.m3.theme.models.DisplayText

/**
 * Both errors default to null, so a state can be built without them.
 */
data class ConfirmNumberScreenUiState(
        val originalNumber: String,
        val confirmedNumber: String,
        val title: DisplayText,
        val toolbarTitle: DisplayText,
        val hint: DisplayText,
        val buttonText: DisplayText,
        val description: DisplayText,
        val countryCode: DisplayText,
        val firstTitle: DisplayText,
        val secondTitle: DisplayText,
        val firstError: DisplayText? = null,
        val secondError: DisplayText? = null
)
