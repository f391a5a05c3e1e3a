/*
 * Compose screen for choosing a withdrawal amount, driven by AmountSelectionViewModel. It collects
 * the view state and an event state with lifecycle awareness and forwards the view model's effects
 * to the caller's navigation and error callbacks. It also reacts to event-state changes by
 * retrying or closing the flow. UI actions are bound once to view model methods and handed to the
 * main content, and a loading indicator can be drawn over that content.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content.AmountSelectionMainContent
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiActions
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.navigation.NavigationRoute

@Composable
fun AmountSelectionScreen(
    viewModel: AmountSelectionViewModel,
    onNavigateToRoute: (NavigationRoute) -> Unit,
    onNavigateToProductTour: (ProductTourType) -> Unit,
    onActionableError: (Throwable?, () -> Unit) -> Unit,
    onCloseFlow: () -> Unit,
) {
    TalaTheme {
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val eventState by viewModel.events.collectAsStateWithLifecycle()
        // Wrapping the callbacks lets the long-running collector below call the latest lambdas
        // without restarting its collection.
        val currentOnNavigateToProductTour by rememberUpdatedState(onNavigateToProductTour)
        val currentOnActionableError by rememberUpdatedState(onActionableError)

        // One-off effects emitted by the view model
        LaunchedEffect(Unit) {
            // Keyed on Unit, so collection starts once when the screen enters composition and is
            // cancelled when it leaves; effects of any other type are ignored.
            viewModel.state.collect {
                if (it is AmountSelectionViewModel.Effect.NavigateToRoute) {
                    onNavigateToRoute(it.route)
                }
                else if (it is AmountSelectionViewModel.Effect.NavigateToProductTour) {
                    currentOnNavigateToProductTour(it.type)
                }
                else if (it is AmountSelectionViewModel.Effect.ShowActionableError) {
                    currentOnActionableError(it.error, it.reloadAction)
                }
            }
        }
        // Re-runs each time eventState changes: Idle asks the view model to retry, Finish closes
        // the flow, and any other state does nothing.
        LaunchedEffect(eventState) {
            when (eventState) {
                is AmountSelectionEventState.Idle -> {
                    viewModel.onRetry()
                }
                is AmountSelectionEventState.Finish -> {
                    onCloseFlow()
                }
            }
        }

        // Built once with no keys; arguments are positional, so their order must match the
        // AmountSelectionUiActions constructor.
        val actions = remember {
            AmountSelectionUiActions(
                viewModel::onLoad,
                viewModel::selectAmount,
                viewModel::selectMaxAmount,
                viewModel::selectInstallmentOption,
                { installment ->
                    viewModel.selectInstallment(installment)
                },
                {
                    viewModel.onInstallmentsClicked()
                },
                {
                    viewModel.onConfirmClicked()
                },
                viewModel::onDateClicked
            )
        }

        // System back is routed to the close action instead of default back navigation.
        BackHandler {
            actions.onCloseClicked()
        }

        // Main content stays hidden until at least one installment is available.
        if (viewState.availableInstallments.isNotEmpty()){
            AmountSelectionMainContent(
                viewState,
                actions,
            )
        }

        // Emitted after the content, so the full-screen indicator draws on top of it when both
        // show.
        if (viewState.isLoading){
            TalaPage.LoadingIndicator(
                Modifier.fillMaxSize()
            )
        }
    }
}
