/*
 * Defers a ShowPaymentInfo call for a Loaded state; because only Loaded is accepted, the caller
 * must already have resolved loading.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable

class ShowPaymentInfoContent(
    private val uiState: PaymentInstructionsUiState.Loaded,
    private val uiActions: PaymentInstructionsUiAction,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ShowPaymentInfo(uiState, uiActions)
    }
}
