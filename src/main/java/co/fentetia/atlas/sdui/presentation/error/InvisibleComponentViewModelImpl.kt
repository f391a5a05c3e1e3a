package co.fentetia.atlas.sdui.presentation.error

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

class InvisibleComponentViewModelImpl(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : InvisibleComponentViewModel(handleAnalyticsActionUseCase) {
    override fun fetchData() {
        // No-op. Nothing to fetch.
    }

    /**
     * Throws for every action, so no action may ever be routed to this component.
     */
    override fun handleAction(action: Action) {
        // Nothing to handle
        throw IllegalStateException("InvisibleComponent does not handle any action")
    }

}
