/*
 * Concrete view model for the card, built by the factory in the same package.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

class CreditPricingCardComponentViewModelImpl(
  ggcduc: GetGenericComponentDataUseCase,
  haauc: HandleAnalyticsActionUseCase,
) : CreditPricingCardComponentViewModel(ggcduc, haauc) {
  /**
   * The card accepts no actions: any action reaches error(), which throws IllegalStateException
   * with the action in its message.
   */
  override fun handleAction(action: Action) {
    error("CreditPricingCard component does not support action: $action")
  }
}
