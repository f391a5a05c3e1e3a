/*
 * Base view model for the separator component. It only fixes the component type to GrowthSeparator
 * and leaves action handling to a subclass; both use cases pass unchanged to
 * GenericComponentViewModel.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class GrowthSeparatorViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    override fun getComponentType(): ComponentType = ComponentType.GrowthSeparator
}
