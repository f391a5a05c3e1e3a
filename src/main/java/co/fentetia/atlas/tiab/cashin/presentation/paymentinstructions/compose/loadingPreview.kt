/*
 * Renders the payment instructions screen in its loading state, with no instruction data built.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun loadingPreview() {
    // Loading needs only the state object. Actions stay at their defaults, and the providers throw
    // if called.
    PaymentInstructionsScreen(
        uiState = PaymentInstructionsUiState.Loading,
        uiAction = PaymentInstructionsUiAction.defaultUiActions,
        // SDUI component providers are not used in previews
        { error("Not needed in preview") },
        { error("Not needed in preview") }
    )
}
