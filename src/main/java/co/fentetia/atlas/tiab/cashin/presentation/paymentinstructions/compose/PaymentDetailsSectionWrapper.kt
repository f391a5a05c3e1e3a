/*
 * Applies the caller's modifier to an outer Column and renders the padded payment-details content
 * inside it, passing state and actions through unchanged.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PaymentDetailsSection(
    uiState: PaymentInstructionsUiState.Loaded,
    uiActions: PaymentInstructionsUiAction,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        showPaymentDetails(uiState = uiState, uiActions = uiActions)
    }
}
