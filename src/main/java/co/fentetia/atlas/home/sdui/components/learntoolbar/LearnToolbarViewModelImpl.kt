package co.fentetia.atlas.home.sdui.components.learntoolbar

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

/**
 * Concrete toolbar view model that hands both use cases to its base and accepts no actions of its
 * own.
 */
class LearnToolbarViewModelImpl(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : LearnToolbarViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    // The toolbar has no component-specific actions.
    override fun handleAction(action: Action) {
        // Throws for every action it receives, and the message names that action.
        throw IllegalStateException("$action not supported")
    }
}
