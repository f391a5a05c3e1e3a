/*
 * Screen state that starts as loading and not ready, with no model until one is supplied.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw

import androidx.compose.runtime.Immutable

@Immutable
data class OneDrawAmountSelectionUiState(
    val isLoading: Boolean = true,
    val isReady: Boolean = false,
    val uiModel: OneDrawAmountSelectionUiModel? = null,
)
