/*
 * Concrete separator view model that supports no action at all: every handleAction call throws
 * IllegalStateException with a message naming the action given. Both use cases pass unchanged to
 * the base constructor.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

class GrowthSeparatorViewModelImpl(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GrowthSeparatorViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    override fun handleAction(action: Action) {
        error("$action not supported")
    }
}
