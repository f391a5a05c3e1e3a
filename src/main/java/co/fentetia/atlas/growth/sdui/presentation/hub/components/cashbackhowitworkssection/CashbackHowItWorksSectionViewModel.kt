/*
 * Ties the generic SDUI view model to this section by reporting
 * ComponentType.CashbackHowItWorksSection. Data loading and analytics handling come from
 * GenericComponentViewModel through the two use cases. The class stays abstract, and its Impl
 * subclass supplies handleAction.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class CashbackHowItWorksSectionViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    override fun getComponentType(): ComponentType = ComponentType.CashbackHowItWorksSection
}
