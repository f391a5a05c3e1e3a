/*
 * Ties the generic component view model to the GrowthFooter component type. It also exposes that
 * view model's data flow as dataState2.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class GrowthFooterViewModel(
    ggcduc: GetGenericComponentDataUseCase,
    haauc: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(ggcduc, haauc) {
    /**
     * final, so no subclass can report a different component type.
     */
    final override fun getComponentType(): ComponentType = ComponentType.GrowthFooter
    /**
     * Holds the dataFlow reference taken at construction.
     */
    val dataState2 = dataFlow
}
