/*
 * Concrete credit chart view model that accepts no actions.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

class CreditChartComponentViewModelImpl(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : CreditChartComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    override fun handleAction(action: Action) {
        // error throws IllegalStateException, so any action that a rendered chart sends through
        // renderContent's callback fails the caller rather than being ignored.
        error("CreditChart component does not support action: $action")
    }
}
