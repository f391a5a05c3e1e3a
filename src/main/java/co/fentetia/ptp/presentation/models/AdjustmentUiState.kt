/*
 * Both variants carry the same text and amount strings, so only the variant type tells a saving
 * apart from a charge.
 */
package co.fentetia.ptp.presentation.models

sealed interface AdjustmentUiState {
    val adjustmentText: String
    val adjustmentAmount: String

    data class Savings(
        override val adjustmentText: String,
        override val adjustmentAmount: String
    ) : AdjustmentUiState

    data class Charges(
        override val adjustmentText: String,
        override val adjustmentAmount: String
    ) : AdjustmentUiState
}
