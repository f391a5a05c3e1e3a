/*
 * Turns the effects emitted by the info view model into navigation. Each callback is read from its
 * State holder when the effect arrives, so the latest callback runs even if it changed after
 * collection began.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModel
import kotlinx.coroutines.flow.FlowCollector

// Reacts to the one-off effects emitted by the info view model.
internal class InfoRoute1_1_1(
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnNavigateToFrequencySelection: State<(PaymentPlanOptions) -> Unit>
) : FlowCollector<InfoViewModel.UiEffect> {

    override suspend fun emit(value: InfoViewModel.UiEffect) {
        // Finish is matched by equality, and frequency navigation by type so that its planOptions
        // can be read. Any other effect is ignored.
        if (value == InfoViewModel.UiEffect.Finish) {
            currentOnFinish.value()
        } else if (value is InfoViewModel.UiEffect.NavigateToFrequencySelection) {
            currentOnNavigateToFrequencySelection.value(value.planOptions)
        }
    }
}
