/*
 * Base view model for the card: it ties the shared generic component logic to the
 * CreditPricingCard type and exposes the inherited data flow under another name.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class CreditPricingCardComponentViewModel(
  ggcduc: GetGenericComponentDataUseCase,
  haauc: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(ggcduc, haauc) {
  /**
   * Same object as the inherited dataFlow; renderContent reads it under this name.
   */
  val dataFlow3 = dataFlow

  override fun getComponentType(): ComponentType = ComponentType.CreditPricingCard
}
