/*
 * Begins the edit-date screen's work in two steps. First it launches a coroutine that collects the
 * view model's uiState through EditDateRouteUiStateCollector. Then it sends OnStart with the plan
 * options to the actions object.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import defaultRepaymentFlow.ComposeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditDateRouteOnStart(
    private val actions: PlanEditDateViewModel.UiActions,
    private val paymentPlanOptions: PaymentPlanOptions,
    private val planEditDateViewModel: PlanEditDateViewModel,
    private val currentOnFinish: ComposeState<() -> Unit>,
    private val navController: NavController,
) {
    fun start(scope: CoroutineScope) {
        // launch only schedules the collector. Whether collection is running before OnStart is
        // sent depends on the scope's dispatcher.
        scope.launch {
            EditDateRouteUiStateCollector(
                planEditDateViewModel = planEditDateViewModel,
                currentOnFinish = currentOnFinish,
                navController = navController,
            ).collectUiState()
        }

        // This runs synchronously on the caller's thread, after the collector has been scheduled.
        actions.onUiAction(
            PlanEditDateViewModel.UiActions.UiAction.OnStart(paymentPlanOptions),
        )
    }
}
