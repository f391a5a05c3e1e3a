/*
 * Holds the immutable screen state: detail rows, titles, loading and error flags, checkbox state
 * and a form URL.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow

/**
 * Every field has a default, so a bare constructor call gives an empty, non-loading, error-free
 * state with the close button shown.
 */
data class DirectDebitAuthorizationUiState(
    val rows: List<DirectDebitPaymentDetailRow> = emptyList(),
    val title: String = "",
    val isLoading: Boolean = false,
    val isCreatingIntent: Boolean = false,
    val showCheckboxError: Boolean = false,
    val showActionableError: Boolean = false,
    val isUserError: Boolean = false,
    val isSystemError: Boolean = false,
    val isChecked: Boolean = false,
    val isCloseButtonVisible: Boolean = true,
    val formUrl: String = "",
    val topBarTitle: String? = null,
)
