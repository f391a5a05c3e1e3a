/*
 * Models the late-fee screen as either Idle, with nothing to show, or Loaded with an icon
 * resource, three display texts and one of two secondary button kinds.
 */
package co.fentetia.atlas.lps.presentation.latefee.model

import co.fentetia.m3.theme.models.DisplayText

sealed interface LateFeeUiState {
    data object Idle : LateFeeUiState
    data class Loaded(
        val calendarIcon: Int,
        val title: DisplayText,
        val description: DisplayText,
        val payButton: DisplayText,
        val secondaryButtonType: SecondaryButtonType,
    ) : LateFeeUiState {

        sealed interface SecondaryButtonType {
            data object ContactUs : SecondaryButtonType
            data object LearnMore : SecondaryButtonType
        }
    }
}
