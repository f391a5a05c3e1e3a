/*
 * Fixes the credit chart's component type for the generic view model and exposes its data flow
 * under a public name, leaving action handling to CreditChartComponentViewModelImpl.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class CreditChartComponentViewModel(
        getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
        handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
        override fun getComponentType(): ComponentType = ComponentType.CreditChart
        /**
         * This is the same flow object as dataFlow, and renderContent reads it to draw the chart.
         */
        val data = dataFlow
}
