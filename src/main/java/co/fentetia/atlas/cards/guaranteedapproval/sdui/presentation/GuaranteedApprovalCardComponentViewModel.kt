/*
 * Abstract view model for the guaranteed approval card. It fixes the component type and passes the
 * generic-data, analytics and SDUI-decision use cases plus the dispatcher straight to
 * SwitchableUiRenderModeComponentViewModel, with Unit as its type argument. Subclasses supply the
 * remaining behavior.
 */
package co.fentetia.atlas.cards.guaranteedapproval.sdui.presentation

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import kotlinx.coroutines.CoroutineDispatcher

abstract class GuaranteedApprovalCardComponentViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    dispatcher: CoroutineDispatcher,
) : SwitchableUiRenderModeComponentViewModel<Unit>(
    getGenericComponentDataUseCase = getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase = handleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase = shouldComponentUseSDUIUseCase,
    ioDispatcher = dispatcher
) {
    /**
     * Marked final, so no subclass can report a different component type.
     */
    final override fun getComponentType(): ComponentType = ComponentType.GuaranteedApprovalCard
}
