/*
 * Shows the cashback processing flow by choosing what to draw from the given UI state. A loading
 * state shows an animated loading page built from the state's message. A redemption result hands
 * the state and all three click callbacks to CashbackRedemptionResultScreen. Any other state draws
 * nothing.
 */
package co.fentetia.cashback.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.cashback.presentation.model.ProcessCashbackUiState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

@Composable
fun ProcessCashbackScreen(
    uiState: ProcessCashbackUiState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Only Loading and RedemptionResultUiState are handled; every other state falls to the empty
    // else branch, which leaves the screen blank.
    when (uiState) {
        is ProcessCashbackUiState.Loading -> {
            // The single message is wrapped in a one-item persistent list to pass to the loading
            // page.
            TalaPage.AnimatedLoadingPage(persistentListOf(uiState.message))
        }
        is ProcessCashbackUiState.RedemptionResultUiState -> {
            CashbackRedemptionResultScreen(
                uiState = uiState,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
                onCloseClick = onCloseClick,
            )
        }
        else -> {}
    }
}

/**
 * Previews only the loading state, using the redeeming-cashback title, with no-op callbacks.
 */
@Preview
@Composable
private fun ProcessCashbackScreenPreview() {
    ProcessCashbackScreen(
        uiState = ProcessCashbackUiState.Loading(
            message = ResourceDisplayText(R.string.redeeming_cashback_title),
        ),
        onPrimaryButtonClick = {},
        onSecondaryButtonClick = {},
        onCloseClick = {},
    )
}
