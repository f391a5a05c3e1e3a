/*
 * Maps each frequency-screen effect to one navigation call. Finish and the two navigate-to effects
 * invoke the matching callback held in its ComposeState. NavigateBack calls v on the
 * NavController. Each callback is read from its state holder when the effect arrives, not when the
 * collector is built, so a replaced callback takes effect for later effects.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel
import defaultRepaymentFlow.ComposeState
import kotlinx.coroutines.flow.FlowCollector

internal class FrequencySelectionEffectCollector(
    private val currentOnFinish: ComposeState<() -> Unit>,
    private val navController: NavController,
    private val currentOnNavigateToEditDate: ComposeState<(PaymentPlanOptions) -> Unit>,
    private val currentOnNavigateToConfirmPlan: ComposeState<(PaymentPlanOptions) -> Unit>,
) : FlowCollector<PaymentPlanFrequencyViewModel.UiEffect?> {
    override suspend fun emit(value: PaymentPlanFrequencyViewModel.UiEffect?) {
        // The NavigateToEditDate and NavigateToConfirmPlan cases pass their own paymentPlanOptions
        // to the callback.
        when (value) {
            PaymentPlanFrequencyViewModel.UiEffect.Finish -> currentOnFinish.value.invoke()
            PaymentPlanFrequencyViewModel.UiEffect.NavigateBack -> navController.v()
            is PaymentPlanFrequencyViewModel.UiEffect.NavigateToEditDate ->
                currentOnNavigateToEditDate.value.invoke(value.paymentPlanOptions)

            is PaymentPlanFrequencyViewModel.UiEffect.NavigateToConfirmPlan ->
                currentOnNavigateToConfirmPlan.value.invoke(value.paymentPlanOptions)

            // A null value means there is no pending effect, and nothing happens.
            null -> Unit
        }
    }
}
