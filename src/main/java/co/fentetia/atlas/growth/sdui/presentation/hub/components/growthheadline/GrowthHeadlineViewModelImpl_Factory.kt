/*
 * Builds GrowthHeadlineViewModelImpl on demand. Each get call asks both use-case factories for a
 * fresh result and passes them to the constructor, so no view model is cached here.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2
import ns.i_2

public class GrowthHeadlineViewModelImpl_Factory(
  getDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
  public val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<GrowthHeadlineViewModelImpl> {
  /**
   * The factory is held under the wider type i_2<out GetGenericComponentDataUseCase>. get only
   * needs its get() result to be a GetGenericComponentDataUseCase.
   */
  public val getDataUseCaseFactory: i_2<out GetGenericComponentDataUseCase> = getDataUseCaseFactory

  override fun `get`(): GrowthHeadlineViewModelImpl = GrowthHeadlineViewModelImpl(getDataUseCaseFactory.get(),
      handleAnalyticsActionUseCaseFactory.get())

  public companion object
}
