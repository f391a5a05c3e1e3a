/*
 * Base view model for the customer support card: it passes its use cases and IO dispatcher
 * straight to the switchable render-mode base with Unit as its native data type, and pins the
 * component type so subclasses only supply behaviour.
 */
package co.fentetia.atlas.home.sdui.components.customersupport.presentation

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import kotlinx.coroutines.CoroutineDispatcher

abstract class ContactCustomerSupportCardComponentViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    ioDispatcher: CoroutineDispatcher,
) : SwitchableUiRenderModeComponentViewModel<Unit>(
        getGenericComponentDataUseCase,
        handleAnalyticsActionUseCase,
        shouldComponentUseSDUIUseCase,
        ioDispatcher,
    ) {
    /**
     * Final, so no subclass can report a different component type for this card.
     */
    final override fun getComponentType(): ComponentType =
        ComponentType.ContactCustomerSupportCard

    sealed interface UiEffect {
        data object OpenHelpCenter : UiEffect
    }
}
