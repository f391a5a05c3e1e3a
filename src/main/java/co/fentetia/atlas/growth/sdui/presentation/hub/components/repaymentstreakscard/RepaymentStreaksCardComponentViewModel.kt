/*
 * Abstract view model for the card, tied to its component type and exposing the base class's data
 * stream as uiState. It also declares the card's one-shot effects.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class RepaymentStreaksCardComponentViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    /**
     * One-shot events for the UI that are not part of the rendered state.
     */
    interface UiEffect {
        data object OpenHelpCenter : UiEffect
    }

    /**
     * Same flow object as dataFlow; renderContent collects it as state.
     */
    val uiState = dataFlow
    /**
     * Marked final so subclasses cannot report a different component type.
     */
    final override fun getComponentType(): ComponentType = ComponentType.RepaymentStreaksCard
}
