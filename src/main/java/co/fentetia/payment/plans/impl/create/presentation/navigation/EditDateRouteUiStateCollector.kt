/*
 * Feeds every value of PlanEditDateViewModel.uiState into an EditDateRouteEffectCollector built
 * from the finish callback state and the NavController.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.navigation.NavController
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import defaultRepaymentFlow.ComposeState

internal class EditDateRouteUiStateCollector(
    private val planEditDateViewModel: PlanEditDateViewModel,
    private val currentOnFinish: ComposeState<() -> Unit>,
    private val navController: NavController,
) {

    suspend fun collectUiState() {
        // collect returns only when the flow completes or the coroutine is cancelled, so callers
        // run this inside a launched coroutine.
        planEditDateViewModel.uiState.collect(
            EditDateRouteEffectCollector(
                currentOnFinish = currentOnFinish,
                navController = navController,
            ),
        )
    }
}
