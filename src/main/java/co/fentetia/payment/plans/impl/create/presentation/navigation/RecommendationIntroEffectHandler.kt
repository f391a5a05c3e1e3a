/*
 * Turns recommendation intro effects into navigation. Finish calls the finish callback, and
 * NavigateToFrequencySelection passes its loanId on. Any other effect is ignored.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendationIntroEffectHandler(
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnNavigateToFrequencySelection: State<(String) -> Unit>,
) : FlowCollector<RecommendationIntroViewModel.UiEffect> {
    override suspend fun emit(value: RecommendationIntroViewModel.UiEffect) {
        when (value) {
            // Each callback is read through State.value when its effect arrives, so the latest
            // callback is called even if it changed after collection began.
            RecommendationIntroViewModel.UiEffect.Finish -> currentOnFinish.value()
            is RecommendationIntroViewModel.UiEffect.NavigateToFrequencySelection ->
                currentOnNavigateToFrequencySelection.value(value.loanId)
            else -> Unit
        }
    }
}
