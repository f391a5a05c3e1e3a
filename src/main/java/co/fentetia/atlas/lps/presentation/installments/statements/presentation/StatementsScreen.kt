/*
 * Renders the account statements screen and connects it to view-model events, one-off effects and
 * navigation callbacks. User actions are bundled into one actions object and shared by the top bar
 * and the content. On entry the screen sends a start event once. Each new effect is then turned
 * into a route navigation or an actionable error, while the current UI state is drawn inside a
 * themed scaffold.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.content.StatementsContent
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiActions
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiState
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import mx.com.tala.R

@Composable
fun StatementsScreen(
    uiState: StatementsUiState,
    effect: StatementsViewModel.Effect,
    onEvent: (StatementsViewModel.Event) -> Unit,
    onNavigateUp: () -> Unit,
    onNavigateToRoute: (Any) -> Unit,
    onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because remember has no keys, the actions keep the onNavigateUp and onEvent lambdas from the
    // first composition, even if later ones differ.
    val uiActions = remember {
        StatementsUiActions(
            onNavigateBackClicked = onNavigateUp,
            onItemSelected = { onEvent(StatementsViewModel.Event.OnItemSelected(it)) },
        )
    }

    // Keyed on Unit, so OnStart is sent once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        onEvent(StatementsViewModel.Event.OnStart)
    }

    // Restarts only when effect changes by equality. For ShowError, reloadAction and onNavigateUp
    // are passed as the error's two actions.
    LaunchedEffect(effect) {
        when (effect) {
            is StatementsViewModel.Effect.None -> Unit
            is StatementsViewModel.Effect.NavigateToRoute -> onNavigateToRoute(effect.route)
            is StatementsViewModel.Effect.ShowError -> onActionableError(effect.error, effect.reloadAction, onNavigateUp)
        }
    }

    TalaTheme {
        TalaScaffold(
            modifier = modifier,
            topBar = { StatementsTopBar(uiActions) },
        ) { paddingValues ->
            TalaSurface.screenSurface {
                // The scaffold's padding keeps the content clear of the top bar.
                StatementsContent(
                    uiActions = uiActions,
                    uiState = uiState,
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                )
            }
        }
    }
}

@Composable
fun StatementsTopBar(uiActions: StatementsUiActions) {
    // The back arrow calls the same onNavigateUp held in uiActions.
    TalaTopAppBar.TopAppBar(
        title = stringResource(R.string.account_statements_title),
        onNavigationClick = uiActions.onNavigateBackClicked
    )
}
