/*
 * Builds GrowthFooterViewModelImpl instances from two use-case factories. get asks each factory
 * for its use case and passes both to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import dagger.internal.Factory

/**
 * The constructor takes the concrete use-case Impl factories rather than generic Providers.
 */
class GrowthFooterViewModelImpl_Factory(
  private val ggcducProvider: GetGenericComponentDataUseCaseImpl_Factory,
  private val haaucProvider: HandleAnalyticsActionUseCaseImpl_Factory
) : Factory<GrowthFooterViewModelImpl> {
  /**
   * Each call constructs a new view model and calls get once on each use-case factory.
   */
  override fun `get`(): GrowthFooterViewModelImpl =
      newInstance(ggcducProvider.get(), haaucProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(ggcduc: GetGenericComponentDataUseCase,
        haauc: HandleAnalyticsActionUseCase): GrowthFooterViewModelImpl =
        GrowthFooterViewModelImpl(ggcduc, haauc)
  }
}
