/*
 * Concrete growth footer view model that keeps the inherited data loading and accepts no actions.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

class GrowthFooterViewModelImpl(
    ggcduc: GetGenericComponentDataUseCase,
    haauc: HandleAnalyticsActionUseCase,
) : GrowthFooterViewModel(ggcduc, haauc) {
    override fun handleAction(action: Action) {
        // error throws IllegalStateException naming the action, for every action passed in.
        error("$action not supported")
    }
}
