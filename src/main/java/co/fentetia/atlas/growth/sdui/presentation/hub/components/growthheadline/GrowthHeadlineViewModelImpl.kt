/*
 * Injectable view model for the growth-headline component. It hands both use cases to the base
 * class and refuses every action.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import javax.inject.Inject

class GrowthHeadlineViewModelImpl @Inject constructor(
    getDataUseCase: GetGenericComponentDataUseCase,
    analyticsUseCase: HandleAnalyticsActionUseCase,
) : GrowthHeadlineViewModel(getDataUseCase, analyticsUseCase) {

    override fun handleAction(action: Action) {
        // error throws IllegalStateException whose message includes the rejected action.
        error("GrowthHeadline component does not support action: $action")
    }
}
