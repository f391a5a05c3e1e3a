/*
 * Renders the payment confirmation screen by collecting the view model's state as Compose state
 * and bundling the three click callbacks into one actions object that forwards each as a view
 * model event. It then lays out a full-size scaffold whose top bar offers only a close action.
 * While the state reports loading, only the loading dialog is shown. Once loading ends, the main
 * content is drawn inside the scaffold's padding.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.content.PaymentConfirmationMainContent
import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.model.PaymentConfirmationUiActions
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction

@Composable
internal fun PaymentConfirmationScreen(
    viewModel: PaymentConfirmationViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle and pauses below STARTED, so state updates reach the screen
    // only while it is at least started.
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
    // Remembered without keys, so the lambdas keep their identity across recompositions and avoid
    // needless recomposition of children. They capture the view model seen on first composition,
    // so a different instance passed in later is not used.
    val uiActions = remember {
        PaymentConfirmationUiActions(
            onCloseClicked = { viewModel.onEvent(PaymentConfirmationViewModel.Event.OnCloseClicked) },
            onDoneClicked = { viewModel.onEvent(PaymentConfirmationViewModel.Event.OnDoneClicked) },
            onNavigateBackClicked = {
                viewModel.onEvent(PaymentConfirmationViewModel.Event.OnNavigateBackClicked)
            },
        )
    }

    TalaTheme {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                PaymentConfirmationTopBar(onCloseClicked = uiActions.onCloseClicked)
            },
            content = { padding ->
                TalaDialog.Loading(isVisible = uiState.isLoading)
                if (!uiState.isLoading) {
                    PaymentConfirmationMainContent(
                        uiState = uiState,
                        uiActions = uiActions,
                        modifier = Modifier.padding(padding),
                    )
                }
            },
        )
    }
}

@Composable
private fun PaymentConfirmationTopBar(
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TalaTopAppBar.TopAppBar(
        modifier = modifier,
        actions = listOf(
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = onCloseClicked,
            ),
        ),
    )
}
