/*
 * Builds a GrowthReferralSectionViewModelImpl on each get() call, taking one use case from each of
 * the two providers it holds.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2
import ns.i_2

public class GrowthReferralSectionViewModelImpl_Factory(
  getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<GrowthReferralSectionViewModelImpl> {
  /**
   * Held under the wider i_2 type, while the analytics provider keeps its concrete factory type;
   * both are used only through get().
   */
  private val getGenericComponentDataUseCaseProvider: i_2<out GetGenericComponentDataUseCase>
      = getGenericComponentDataUseCaseProvider

  private val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory
      = handleAnalyticsActionUseCaseProvider

  /**
   * Both providers are asked again on each call, so every call returns a new view model instance.
   */
  public override fun `get`(): GrowthReferralSectionViewModelImpl = GrowthReferralSectionViewModelImpl(
      getGenericComponentDataUseCaseProvider.get(), handleAnalyticsActionUseCaseProvider.get())

  public companion object
}
