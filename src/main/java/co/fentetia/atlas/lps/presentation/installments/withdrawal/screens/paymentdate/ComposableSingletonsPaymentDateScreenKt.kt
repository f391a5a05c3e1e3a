/*
 * Provides two composable lambdas that show PaymentDateScaffold with empty actions, one with
 * preview content and one loading.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate

import androidx.compose.runtime.Composable
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.util.previewUiModel

/**
 * Wraps previewUiModel in the WithContent state.
 */
val withContentLambda: @Composable () -> Unit = {
    PaymentDateScaffold(
        uiState = PaymentDateViewModel.UiState.WithContent(previewUiModel),
        uiActions = PaymentDateUiActions.emptyUiActions
    )
}

/**
 * Shows the Loading state, which takes no model.
 */
val loadingLambda: @Composable () -> Unit = {
    PaymentDateScaffold(
        uiState = PaymentDateViewModel.UiState.Loading,
        uiActions = PaymentDateUiActions.emptyUiActions
    )
}
