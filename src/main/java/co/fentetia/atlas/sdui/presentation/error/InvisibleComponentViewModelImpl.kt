package co.fentetia.atlas.sdui.presentation.error

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

class InvisibleComponentViewModelImpl(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : InvisibleComponentViewModel(handleAnalyticsActionUseCase) {
    /** It stands in for a component that the app does not know. */
    override fun getComponentType(): ComponentType = ComponentType.Unknown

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
