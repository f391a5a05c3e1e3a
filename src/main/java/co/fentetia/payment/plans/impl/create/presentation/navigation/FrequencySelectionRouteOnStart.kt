/*
 * Starts the frequency-selection screen. It launches a coroutine that routes the view model's
 * uiState effects to finish, back and navigation callbacks. Then it sends OnStart to the actions
 * object. planOptions may be null and is passed to OnStart as it is. The scope passed in owns the
 * launched collector, so cancelling the scope stops effect handling.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel
import defaultRepaymentFlow.ComposeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FrequencySelectionRouteOnStart(
    private val actions: PaymentPlanFrequencyUiActions,
    private val planOptions: PaymentPlanOptions?,
    private val viewModel: PaymentPlanFrequencyViewModel,
    private val currentOnFinish: ComposeState<() -> Unit>,
    private val navController: NavController,
    private val currentOnNavigateToEditDate: ComposeState<(PaymentPlanOptions) -> Unit>,
    private val currentOnNavigateToConfirmPlan: ComposeState<(PaymentPlanOptions) -> Unit>,
) {
    fun start(scope: CoroutineScope) {
        // launch only schedules this coroutine. collectEffects suspends for as long as uiState
        // keeps emitting, so it must not run on the caller's path.
        scope.launch {
            FrequencySelectionUiStateCollector(
                viewModel = viewModel,
                currentOnFinish = currentOnFinish,
                navController = navController,
                currentOnNavigateToEditDate = currentOnNavigateToEditDate,
                currentOnNavigateToConfirmPlan = currentOnNavigateToConfirmPlan,
            ).collectEffects()
        }

        // Sent after the collector is scheduled. How the collector's start is ordered against this
        // action depends on the dispatcher.
        actions.onUiAction(PaymentPlanFrequencyUiActions.UiAction.OnStart(planOptions))
    }
}
