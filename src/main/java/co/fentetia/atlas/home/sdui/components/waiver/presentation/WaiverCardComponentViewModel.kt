package co.fentetia.atlas.home.sdui.components.waiver.presentation

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Waiver card component view model whose rendered state type is ActiveWaiver only (null while
 * there is none), so implementations cannot return a no-waiver state through that type.
 */
abstract class WaiverCardComponentViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    dispatcher: CoroutineDispatcher,
) : SwitchableUiRenderModeComponentViewModel<WaiverCardUiState.ActiveWaiver?>(
    getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase,
    dispatcher
) {
    /**
     * Final, so no subclass can report a different component type.
     */
    final override fun getComponentType(): ComponentType = ComponentType.WaiverCard
}
