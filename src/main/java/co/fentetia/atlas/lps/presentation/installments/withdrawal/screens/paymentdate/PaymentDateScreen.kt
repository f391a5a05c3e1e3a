/*
 * Shows a date-picking screen inside a themed scaffold whose body depends on the view model's UI
 * state. PaymentDateScreen collects that state and a stream of one-shot effects from the view
 * model. It turns each effect into a call to a caller-supplied navigation or result callback, and
 * it forwards user taps to the view model as events. PaymentDateScaffold does only the drawing, so
 * the previews can give it fixed states and no-op actions.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.content.PaymentDateMainContent
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.util.previewUiModel
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import java.util.Date
import mx.com.tala.R

/**
 * Stateless: its output depends only on uiState and uiActions. With None nothing is drawn below
 * the top bar, and with Loading only the dialog shows, without the main content.
 */
@Composable
internal fun PaymentDateScaffold(
    uiState: PaymentDateViewModel.UiState,
    uiActions: PaymentDateUiActions,
    modifier: Modifier = Modifier,
) {
    TalaTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                PaymentDateTopBar(uiActions = uiActions)
            },
        ) { innerPadding ->
            when (uiState) {
                is PaymentDateViewModel.UiState.None -> Unit
                is PaymentDateViewModel.UiState.Loading ->
                    TalaDialog.Loading(
                        isVisible = true,
                    )

                is PaymentDateViewModel.UiState.WithContent -> {
                    // innerPadding keeps the content clear of the top bar that Scaffold places
                    // above it.
                    PaymentDateMainContent(
                        uiModel = uiState.uiModel,
                        uiActions = uiActions,
                        modifier = Modifier.padding(innerPadding),
                    )
                    // Drawn after the content so it overlays it: while uiModel.isLoading is true
                    // the dialog shows and the content stays rendered behind it.
                    TalaDialog.Loading(
                        isVisible = uiState.uiModel.isLoading,
                    )
                }
            }
        }
    }
}

@Composable
internal fun PaymentDateScreen(
    viewModel: PaymentDateViewModel,
    onNavigateUp: () -> Unit,
    onNavigateToRoute: (Any) -> Unit,
    onDateSelected: (Date) -> Unit,
    onNavigateBackToAmountSelection: (Date, Int) -> Unit,
    onActionableError: (Throwable?, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Idle is the initial value, so before the first emission the LaunchedEffect below takes the
    // Idle branch and does nothing.
    val effect by viewModel.effects.collectAsStateWithLifecycle(PaymentDateViewModel.Effect.Idle)
    val context = LocalContext.current
    // Each callback is read through rememberUpdatedState, so the running effect calls the latest
    // lambda the caller passed without the LaunchedEffect having to restart when a lambda changes.
    val currentOnActionableError by rememberUpdatedState(onActionableError)
    val currentOnNavigateToRoute by rememberUpdatedState(onNavigateToRoute)
    val currentOnDateSelected by rememberUpdatedState(onDateSelected)
    val currentOnNavigateBackToAmountSelection by rememberUpdatedState(onNavigateBackToAmountSelection)
    // Keyed on the collected effect, so the block runs again only when a different effect value is
    // collected, and each case hands its payload to one callback.
    LaunchedEffect(effect) {
        when (val current = effect) {
            is PaymentDateViewModel.Effect.Idle -> Unit
            is PaymentDateViewModel.Effect.NavigateToRoute -> {
                currentOnNavigateToRoute(current.route)
            }

            is PaymentDateViewModel.Effect.NavigateBackToAmountSelection -> {
                currentOnNavigateBackToAmountSelection(current.date, current.cycleCount)
            }

            is PaymentDateViewModel.Effect.ShowActionableError -> {
                currentOnActionableError(current.error, current.reloadAction)
            }

            is PaymentDateViewModel.Effect.SendResult -> {
                currentOnDateSelected(current.date)
            }
        }
    }

    // Built once and kept across recompositions, so its lambdas keep the viewModel, context and
    // onNavigateUp from the first composition. Back and close send their event to the view model
    // before acting. Close finishes the host only when the context is an Activity; otherwise only
    // the event is sent. The confirm, view-plan and day-selection actions only send events, and
    // any navigation they lead to comes back later as an effect.
    val actions = remember {
        PaymentDateUiActions(
            onNavigateBackClicked = {
                viewModel.onEvent(
                    event = PaymentDateViewModel.Event.OnBackClicked,
                )
                onNavigateUp()
            },
            onCloseClicked = {
                viewModel.onEvent(
                    event = PaymentDateViewModel.Event.OnCloseClicked,
                )
                (context as? Activity)?.finish()
            },
            onConfirmClicked = {
                viewModel.onEvent(
                    event = PaymentDateViewModel.Event.OnConfirmClicked,
                )
            },
            onViewUpdatedPlanClicked = {
                viewModel.onEvent(PaymentDateViewModel.Event.OnViewUpdatedPlan)
            },
            onDaySelected = { date ->
                viewModel.onEvent(
                    event = PaymentDateViewModel.Event.OnDaySelected(date),
                )
            },
        )
    }

    // Only state and the prebuilt actions go down, and the view model is not passed to the
    // scaffold.
    PaymentDateScaffold(
        uiState = uiState,
        uiActions = actions,
        modifier = modifier,
    )
}

/**
 * The navigation icon runs the back action, and the single X-line action runs the close action.
 */
@Composable
internal fun PaymentDateTopBar(
    uiActions: PaymentDateUiActions,
) {
    TalaTopAppBar.TopAppBar(
        title = stringResource(R.string.lps_payment_date_title),
        onNavigationClick = uiActions.onNavigateBackClicked,
        actions = listOf(
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = uiActions.onCloseClicked,
            ),
        ),
    )
}

/**
 * Renders the content state from previewUiModel with no-op actions.
 */
@Preview
@Composable
private fun PaymentDateWithContentPreview() {
    TalaTheme {
        PaymentDateScaffold(
            uiState = PaymentDateViewModel.UiState.WithContent(uiModel = previewUiModel),
            uiActions = PaymentDateUiActions(
                onNavigateBackClicked = {},
                onCloseClicked = {},
                onConfirmClicked = {},
                onViewUpdatedPlanClicked = {},
                onDaySelected = {},
            ),
        )
    }
}

/**
 * Renders the Loading state, where only the loading dialog appears under the top bar.
 */
@Preview
@Composable
private fun PaymentDateWithLoadingPreview() {
    TalaTheme {
        PaymentDateScaffold(
            uiState = PaymentDateViewModel.UiState.Loading,
            uiActions = PaymentDateUiActions(
                onNavigateBackClicked = {},
                onCloseClicked = {},
                onConfirmClicked = {},
                onViewUpdatedPlanClicked = {},
                onDaySelected = {},
            ),
        )
    }
}
