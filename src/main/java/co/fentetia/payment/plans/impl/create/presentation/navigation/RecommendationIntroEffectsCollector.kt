package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel

internal class RecommendationIntroEffectsCollector(
    private val viewModel: RecommendationIntroViewModel,
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnNavigateToFrequencySelection: State<(String) -> Unit>,
) {
    // Suspends for as long as the effects flow is collected; it never completes on its own.
    suspend fun collectEffects() {
        // The handler receives the State holders rather than their values. A callback replaced
        // after collection has started is therefore still the one invoked.
        viewModel.uiEffects.collect(
            RecommendationIntroEffectHandler(
                currentOnFinish = currentOnFinish,
                currentOnNavigateToFrequencySelection = currentOnNavigateToFrequencySelection,
            )
        )
    }
}
