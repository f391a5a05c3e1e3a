/*
 * Dagger factory for GrowthCashbackCardViewModelImpl. It keeps the two use-case factories, and on
 * each get it asks both for a use case and passes them to the constructor through newInstance.
 */
package co.fentetia.atlas.home.sdui.components.growthcashback

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import dagger.`internal`.Factory
import ns.i_2

public class GrowthCashbackCardViewModelImpl_Factory(
  getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
  handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : Factory<GrowthCashbackCardViewModelImpl> {
  /**
   * Kept under the i_2 type rather than the concrete factory type; get() only calls its get().
   */
  public val getGenericComponentDataUseCaseFactory: i_2<out GetGenericComponentDataUseCase> =
      getGenericComponentDataUseCaseFactory

  public val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory =
      handleAnalyticsActionUseCaseFactory

  /**
   * Each call constructs a new view model; this factory caches nothing.
   */
  public override fun `get`(): GrowthCashbackCardViewModelImpl =
      newInstance(getGenericComponentDataUseCaseFactory.get(),
      handleAnalyticsActionUseCaseFactory.get())

  public companion object {
    // Lets Java callers invoke newInstance as a static method of the factory class.
    @JvmStatic
    public fun newInstance(getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
        handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase): GrowthCashbackCardViewModelImpl
        = GrowthCashbackCardViewModelImpl(getGenericComponentDataUseCase,
        handleAnalyticsActionUseCase)
  }
}
