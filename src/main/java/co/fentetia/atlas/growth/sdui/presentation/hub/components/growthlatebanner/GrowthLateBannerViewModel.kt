/*
 * Base view model for the banner component, built on GenericComponentViewModel. It exposes the
 * generic data flow as uiState and fixes the component type. It also declares the three effects
 * that GrowthLateBannerComponent turns into navigation.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class GrowthLateBannerViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    /**
     * This is the same flow as dataFlow, not a copy, so the view model has one source of state.
     */
    val uiState = dataFlow

    /**
     * Declared final, so no subclass can report a different type.
     */
    final override fun getComponentType(): ComponentType = ComponentType.GrowthLateBanner

    sealed interface UiEffect {
        data object OpenHelpCenter : UiEffect
        data object CreatePTP : UiEffect
        data object OpenPaymentPlan : UiEffect
    }
}
