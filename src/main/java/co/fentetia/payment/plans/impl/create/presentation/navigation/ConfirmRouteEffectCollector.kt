/*
 * Turns confirm-screen effects into navigation. Finishing and the edit-date and done transitions
 * go through callbacks held in Compose State. Returning with a date writes it into the previous
 * back-stack entry before popping.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmRouteEffectCollector(
    private val navController: NavController,
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnNavigateToEditDate: State<(PaymentPlanOptions) -> Unit>,
    private val currentOnNavigateToDone: State<(PaymentPlanDetail) -> Unit>,
) : FlowCollector<ConfirmPlanViewModel.UiEffect> {

    /**
     * The callbacks are read through .value at the moment each effect arrives, so whichever lambda
     * the State holds then is the one invoked.
     */
    override suspend fun emit(value: ConfirmPlanViewModel.UiEffect) {
        when (value) {
            ConfirmPlanViewModel.UiEffect.Finish -> {
                currentOnFinish.value()
            }

            is ConfirmPlanViewModel.UiEffect.NavigateToEditDate -> {
                currentOnNavigateToEditDate.value(value.paymentPlanOptions)
            }

            is ConfirmPlanViewModel.UiEffect.NavigateToDone -> {
                currentOnNavigateToDone.value(value.planDetail)
            }

            is ConfirmPlanViewModel.UiEffect.NavigateBackWithDate -> {
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("selectedDate", value.date)
                // Pops after the write, so the previous entry already holds selectedDate when it
                // resumes. With no previous entry the write is skipped, but the pop still runs.
                navController.popBackStack()
            }
        }
    }
}
