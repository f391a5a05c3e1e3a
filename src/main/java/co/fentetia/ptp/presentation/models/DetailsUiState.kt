/*
 * Three shapes a details area can take: a list of rows, a date with an amount, or nothing.
 */
package co.fentetia.ptp.presentation.models

import co.fentetia.m3.theme.models.DisplayText

sealed interface DetailsUiState {
    data class WithDetails(val details: List<DetailUiState>) : DetailsUiState
    data class NoAdjustments(
        val date: DisplayText,
        val paymentAmount: DisplayText
    ) : DetailsUiState

    /**
     * Inside this interface, this name hides Kotlin's built-in Nothing.
     */
    data object Nothing : DetailsUiState
}
