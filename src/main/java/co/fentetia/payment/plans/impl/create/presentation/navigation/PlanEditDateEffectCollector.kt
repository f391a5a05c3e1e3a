/*
 * Handles edit-date effects. Finish calls the current finish callback, and NavigateBackWithDate
 * stores the date under selectedDate on the previous back-stack entry, the key
 * ConfirmRouteStartEffect reads, then pops.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PlanEditDateEffectCollector(
    private val currentOnFinish: State<() -> Unit>,
    private val navController: NavController,
) : FlowCollector<PlanEditDateViewModel.UiEffect> {
    override suspend fun emit(value: PlanEditDateViewModel.UiEffect) {
        when (value) {
            PlanEditDateViewModel.UiEffect.Finish -> {
                currentOnFinish.value()
            }

            is PlanEditDateViewModel.UiEffect.NavigateBackWithDate -> {
                // Pass the selected date back to the previous screen
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("selectedDate", value.date)
                // Pops only after the write, so the returning screen finds the date. If there is
                // no previous entry the write is skipped, but the pop still happens.
                navController.popBackStack()
            }
        }
    }
}
