/*
 * Creates CreditChartComponentViewModelImpl on demand, asking both providers for their use cases
 * on each get call.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import inject.Factory
import inject.Provider

class CreditChartComponentViewModelImpl_Factory constructor(
  getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory
) : Factory<CreditChartComponentViewModelImpl> {
  /**
   * Widens the concrete data use case factory to a Provider of the interface type, so get hands
   * the view model a GetGenericComponentDataUseCase.
   */
  private val getGenericComponentDataUseCaseProvider: Provider<out GetGenericComponentDataUseCase> =
      getGenericComponentDataUseCaseProvider

  /**
   * Each call builds a separate view model.
   */
  override fun get(): CreditChartComponentViewModelImpl =
      CreditChartComponentViewModelImpl(getGenericComponentDataUseCaseProvider.get(),
      handleAnalyticsActionUseCaseProvider.get())

  companion object
}
