/*
 * Reacts to done-screen effects by calling the current finish callback on Finish; every other
 * effect value is ignored. The callback is read from State at each emission.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PlanConfirmedEffectCollector(
    private val currentOnFinish: State<() -> Unit>,
) : FlowCollector<PlanConfirmedViewModel.UiEffect> {
    override suspend fun emit(value: PlanConfirmedViewModel.UiEffect) {
        if (value == PlanConfirmedViewModel.UiEffect.Finish) {
            currentOnFinish.value()
        }
    }
}
