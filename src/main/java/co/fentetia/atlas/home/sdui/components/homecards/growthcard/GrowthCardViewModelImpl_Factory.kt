/*
 * Builds the growth card view model by asking each of three use-case factories for an instance and
 * passing them to the constructor.
 */
package co.fentetia.atlas.home.sdui.components.homecards.growthcard

import co.fentetia.atlas.producttour.domain.usecase.ShouldShowProductTourUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import dagger.internal.Factory

class GrowthCardViewModelImpl_Factory(
  private val getGenericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCase: HandleAnalyticsActionUseCaseImpl_Factory,
  private val shouldShowProductTourUseCase: ShouldShowProductTourUseCaseImpl_Factory
) : Factory<GrowthCardViewModelImpl> {
  /**
   * Arguments follow the constructor's order: component data, analytics handling, then the product
   * tour check.
   */
  public override fun `get`(): GrowthCardViewModelImpl = GrowthCardViewModelImpl(
      getGenericComponentDataUseCase.`get`(), handleAnalyticsActionUseCase.`get`(),
      shouldShowProductTourUseCase.`get`())

  public companion object
}
