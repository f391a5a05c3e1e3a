/*
 * Groups the callbacks for back navigation and item selection, plus a shared instance whose
 * handlers do nothing.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation.model

import androidx.compose.runtime.Stable

@Stable
data class BorrowingHistoryUiActions(
    val onNavigateBackClicked: () -> Unit,
    val onItemSelected: (BorrowingHistoryUiState.Item) -> Unit,
) {
    companion object {
        /**
         * Both lambdas ignore their calls, so callers can pass this where no handling is wanted.
         */
        val emptyUiActions =
            BorrowingHistoryUiActions(
                onNavigateBackClicked = {},
                onItemSelected = {},
            )
    }
}
