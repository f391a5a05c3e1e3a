/*
 * Shows the borrowing history screen by connecting a view model to stateless Compose content.
 * BorrowingHistoryScreen collects the view model's UI state in a lifecycle-aware way and sends a
 * start event. It builds the action callbacks and forwards one-off effects to the caller's
 * navigation and error callbacks. ScreenContent draws a themed scaffold whose top bar and body
 * share the same actions, so it can also be drawn from plain state with no view model.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.installments.history.presentation.BorrowingHistoryViewModel.Effect
import co.fentetia.atlas.lps.presentation.installments.history.presentation.BorrowingHistoryViewModel.Event
import co.fentetia.atlas.lps.presentation.installments.history.presentation.content.MainBorrowingHistoryContent
import co.fentetia.atlas.lps.presentation.installments.history.presentation.model.BorrowingHistoryUiActions
import co.fentetia.atlas.lps.presentation.installments.history.presentation.model.BorrowingHistoryUiState
import co.fentetia.atlas.lps.presentation.installments.history.presentation.util.previewState
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * Draws the content with no-op actions and previewState, so no view model is needed.
 */
@Composable
private fun Preview() =
    ScreenContent(
        uiActions = BorrowingHistoryUiActions.emptyUiActions,
        uiState = previewState,
    )

@Composable
fun BorrowingHistoryScreen(
    viewModel: BorrowingHistoryViewModel,
    onNavigateUp: () -> Unit,
    onNavigateToDetails: (LpsBorrowingHistory) -> Unit,
    onActionableError: (error: Throwable?, reloadAction: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // rememberUpdatedState lets the long-running effect collector below call the newest callbacks
    // without restarting the collection.
    val currentOnNavigateToDetails by rememberUpdatedState(onNavigateToDetails)
    val currentOnActionableError by rememberUpdatedState(onActionableError)

    // Keyed on Unit, so OnStart is sent once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(Event.OnStart)
    }

    // Without keys, the actions are built once and keep the onNavigateUp and viewModel captured at
    // first composition.
    val uiActions =
        remember {
            BorrowingHistoryUiActions(
                onNavigateBackClicked = onNavigateUp,
                onItemSelected = { viewModel.handleEvent(Event.OnItemSelected(id = it.id)) },
            )
        }

    // Collection runs while the screen stays composed and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.effects.collect {
            when (it) {
                is Effect.NavigateToDetails ->
                    currentOnNavigateToDetails(it.borrowingHistory)

                is Effect.ShowActionableError ->
                    currentOnActionableError(it.error, it.reloadAction)
            }
        }
    }

    ScreenContent(
        uiActions = uiActions,
        uiState = state,
        modifier = modifier,
    )
}

@Composable
fun ScreenContent(
    uiActions: BorrowingHistoryUiActions,
    uiState: BorrowingHistoryUiState,
    modifier: Modifier = Modifier,
) {
    TalaTheme {
        // The scaffold's padding is passed to the body so the list is not drawn under the top bar.
        Scaffold(
            modifier = modifier,
            topBar = { TopBar(uiActions = uiActions) },
        ) { paddingValues ->
            MainBorrowingHistoryContent(
                uiActions = uiActions,
                uiState = uiState,
                modifier = Modifier.fillMaxSize().padding(paddingValues),
            )
        }
    }
}

@Composable
fun TopBar(uiActions: BorrowingHistoryUiActions) {
    // The back arrow calls onNavigateBackClicked from uiActions, which is a no-op when drawn with
    // empty actions.
    TalaTopAppBar.TopAppBar(
        title = stringResource(R.string.borrowing_history_title),
        modifier = Modifier.debugTestTag("installmentsBorrowingHistoryScreen_TopBar"),
        onNavigationClick = uiActions.onNavigateBackClicked,
    )
}
