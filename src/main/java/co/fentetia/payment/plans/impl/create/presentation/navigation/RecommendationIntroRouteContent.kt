/*
 * Stores the inputs of the recommendation intro route, so the route can be composed later by
 * invoking this object. These are a view model factory, a frequency-selection callback taking
 * PaymentPlanOptions, a finish callback and the view model.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel

internal class RecommendationIntroRouteContent(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val onNavigateToFrequencySelection: (PaymentPlanOptions) -> Unit,
    private val onFinish: () -> Unit,
    private val recommendationIntroViewModel: RecommendationIntroViewModel,
) {
    @Composable
    operator fun invoke() {
        // The stored view model goes in under the parameter name model.
        RecommendationIntroRoute(
            viewModelFactory = viewModelFactory,
            onNavigateToFrequencySelection = onNavigateToFrequencySelection,
            onFinish = onFinish,
            model = recommendationIntroViewModel,
        )
    }
}
