/*
 * Ties the generic component view model to the GrowthHeadline component type and re-exposes its
 * data flow. GrowthHeadlineViewModelImpl supplies handleAction.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class GrowthHeadlineViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    override fun getComponentType(): ComponentType = ComponentType.GrowthHeadline
    /**
     * Initialised after the base constructor has run, so it holds the dataFlow the base created.
     * GrowthHeadlineComponent collects it under this name.
     */
    val data = dataFlow
}
