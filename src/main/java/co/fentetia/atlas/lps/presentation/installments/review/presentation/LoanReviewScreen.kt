/*
 * Binds LoanReviewViewModel to a scaffolded screen. It collects UI state and effects in a
 * lifecycle-aware way, sends OnStart once, and turns item taps into view-model events. Each effect
 * becomes a navigation call or an error callback. In that callback, confirm runs the effect's
 * reload action and dismiss navigates up.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.installments.review.presentation.content.LoanReviewContent
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewUiActions
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.navigation.NavigationRoute
import mx.com.tala.R

@Composable
fun LoanReviewScreen(
    viewModel: LoanReviewViewModel,
    onNavigateUp: () -> Unit,
    onNavigateToRoute: (NavigationRoute) -> Unit,
    onActionableError: (
        error: Throwable?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) -> Unit,
    modifier: Modifier = Modifier
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Effects are held as state starting at None. An emitted effect equal to the current one does
    // not change the state, so the block keyed on it does not run again.
    val effect by viewModel.effects.collectAsStateWithLifecycle(
        initialValue = LoanReviewViewModel.Effect.None
    )
    // Remembered without keys, so the onNavigateUp and viewModel captured on the first composition
    // stay in use even if later compositions pass new ones.
    val uiActions = remember {
        LoanReviewUiActions(
            onNavigateBackClicked = onNavigateUp,
            onItemSelected = { item -> viewModel.onEvent(LoanReviewViewModel.Event.OnItemSelected(item)) }
        )
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs when the screen enters composition and not on each
        // recomposition.
        viewModel.onEvent(LoanReviewViewModel.Event.OnStart)
    }

    LaunchedEffect(effect) {
        when (val currentEffect = effect) {
            is LoanReviewViewModel.Effect.ShowError -> onActionableError(
                /* error = */ currentEffect.error,
                /* onConfirm = */ currentEffect.reloadAction,
                /* onDismiss = */ onNavigateUp
            )

            // None is the initial value and triggers nothing.
            LoanReviewViewModel.Effect.None -> Unit
            is LoanReviewViewModel.Effect.NavigateToRoute -> {
                onNavigateToRoute(currentEffect.route)
            }
        }
    }

    TalaTheme {
        TalaScaffold(
            modifier = modifier,
            topBar = {
                LoanReviewTopBar(
                    uiActions = uiActions
                )
            }
        ) { paddingValues ->
            LoanReviewContent(
                uiState = state,
                uiActions = uiActions,
                modifier = Modifier.padding(paddingValues).fillMaxSize()
            )
        }
    }
}

@Composable
private fun LoanReviewTopBar(
    uiActions: LoanReviewUiActions
) {
    // The top bar's back action is the remembered onNavigateBackClicked, which is onNavigateUp.
    TalaTopAppBar.TopAppBar(
        title = stringResource(R.string.title_more_about_your_loan),
        onNavigationClick = uiActions.onNavigateBackClicked
    )
}
