/*
 * Builds a new CreditPricingCardComponentViewModelImpl on each get() from the two use case
 * factories.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import inject.Factory
import inject.Provider

class CreditPricingCardComponentViewModelImpl_Factory(
  getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory
) : Factory<CreditPricingCardComponentViewModelImpl> {
  /**
   * Stored under its Provider supertype, although the constructor argument is a
   * GetGenericComponentDataUseCaseImpl_Factory, so only its get() is used here.
   */
  private val getGenericComponentDataUseCaseProvider: Provider<out GetGenericComponentDataUseCase> =
      getGenericComponentDataUseCaseProvider

  /**
   * Each call asks both providers for a use case, in constructor order, and returns a new view
   * model; nothing is cached between calls.
   */
  override fun `get`(): CreditPricingCardComponentViewModelImpl =
      CreditPricingCardComponentViewModelImpl(
      getGenericComponentDataUseCaseProvider.`get`(),
      handleAnalyticsActionUseCaseProvider.`get`(),
      )

  companion object
}
