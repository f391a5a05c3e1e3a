/*
 * Fixes the component type for the top-up card view model, whose state is a nullable
 * TopUpCardUiState, and passes its four dependencies unchanged to
 * SwitchableUiRenderModeComponentViewModel. Subclasses supply the rest of the behaviour, such as
 * action handling and native data loading.
 */
package co.fentetia.atlas.topup.ui.card.sdui.presentation

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import kotlinx.coroutines.CoroutineDispatcher

abstract class TopUpCardComponentViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    ioDispatcher: CoroutineDispatcher
) :
    SwitchableUiRenderModeComponentViewModel<TopUpCardUiState?>(
        getGenericComponentDataUseCase,
        handleAnalyticsActionUseCase,
        shouldComponentUseSDUIUseCase,
        ioDispatcher
    ) {
    /**
     * This is final so that no subclass can report a different type. ComponentType.TopUpCard is
     * what binds every implementation to this card.
     */
    final override fun getComponentType(): ComponentType = ComponentType.TopUpCard
}
