/*
 * Builds a GrowthSeparatorViewModelImpl on each get() call, taking one use case from each of the
 * two providers it holds.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2
import ns.i_2

public class GrowthSeparatorViewModelImpl_Factory(
  getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<GrowthSeparatorViewModelImpl> {
  /**
   * Held under the wider i_2 type, while the analytics provider keeps its concrete factory type;
   * both are used only through get().
   */
  private val getGenericComponentDataUseCaseProvider: i_2<out GetGenericComponentDataUseCase>
      = getGenericComponentDataUseCaseProvider

  private val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory
      = handleAnalyticsActionUseCaseProvider

  /**
   * Both providers are asked again on each call, so callers get a new view model each time.
   */
  public override fun `get`(): GrowthSeparatorViewModelImpl = GrowthSeparatorViewModelImpl(
      getGenericComponentDataUseCaseProvider.get(), handleAnalyticsActionUseCaseProvider.get())

  public companion object
}
