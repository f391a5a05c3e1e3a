/*
 * Lets callers send a recommendation intro UI action by invoking this object, which passes each
 * action unchanged to the view model's onAction.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel

internal class RecommendationIntroActions(
    private val recommendationIntroViewModel: RecommendationIntroViewModel,
) {
    operator fun invoke(action: RecommendationIntroViewModel.UiActions.UiAction) {
        recommendationIntroViewModel.onAction(action)
    }
}
