/*
 * Concrete view model for the section. It hands both use cases straight to its parent and rejects
 * every action.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

class CashbackHowItWorksSectionViewModelImpl(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : CashbackHowItWorksSectionViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    override fun handleAction(action: Action) {
        // error throws IllegalStateException naming the action, so any action the rendered content
        // emits ends in an exception instead of being ignored.
        error("CashbackHowItWorksSection component does not support action: $action")
    }
}
