/*
 * Concrete view model for the banner cards: it loads nothing and rejects every action.
 */
package co.fentetia.atlas.home.sdui.components.brazebannercards

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import javax.inject.Inject

class BrazeBannerCardsViewModelImpl @Inject constructor(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : BrazeBannerCardsViewModel(handleAnalyticsActionUseCase) {
    /**
     * There is nothing to load, since renderContent builds the section from the context alone.
     */
    override fun fetchData() {}

    override fun handleAction(action: Action) {
        // error throws IllegalStateException with the action in its message, so any action routed
        // here fails unless the caller catches it.
        error("Braze Banner component does not handle : $action")
    }
}
