/*
 * Holds the texts and button visibilities that renderData copies into the views. Nullable texts
 * show as empty.
 */
package co.fentetia.cashin.presentation.lowbalance.view

data class LowBalanceDialogUiState(
    val title: String,
    val description: String?,
    val cashInButtonText: String?,
    val changeAmountButtonText: String?,
    val changeAmountButtonVisibility: Boolean,
    val selectAnotherOptionButtonText: String,
    val selectAnotherOptionButtonVisibility: Boolean,
)
