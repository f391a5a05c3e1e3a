/*
 * The payment instructions screen is in exactly one of three states: loaded with its
 * PaymentInstructions, loading, or showing nothing.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructions

sealed interface PaymentInstructionsUiState {
    data class Loaded(val paymentInstructions: PaymentInstructions) : PaymentInstructionsUiState
    data object Loading : PaymentInstructionsUiState
    data object None : PaymentInstructionsUiState
}
