/*
 * Passes only the Loaded state's amount-to-pay model on to AmountToPay.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composable

@Composable
internal fun AmountToPayContent(
    uiState: CashInCategoryListUiState.Loaded,
) {
    AmountToPay(uiModel = uiState.amountToPayUiModel)
}
