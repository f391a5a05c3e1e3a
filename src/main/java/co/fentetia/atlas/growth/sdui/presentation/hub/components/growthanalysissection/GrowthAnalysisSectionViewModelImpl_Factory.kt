/*
 * Builds GrowthAnalysisSectionViewModelImpl from its two use cases. get takes one value from each
 * factory and passes them to newInstance, which calls the constructor in the same argument order.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2
import ns.i_2

public class GrowthAnalysisSectionViewModelImpl_Factory(
  getGenericDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  public val handleAnalyticsFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<GrowthAnalysisSectionViewModelImpl> {
  /**
   * The concrete factory parameter is stored under the wider i_2<out
   * GetGenericComponentDataUseCase> type, and this assignment compiles only if that factory type
   * is a subtype of it.
   */
  public val getGenericDataUseCaseProvider: i_2<out GetGenericComponentDataUseCase> =
      getGenericDataUseCaseProvider

  /**
   * Each call builds a new view model, and get is invoked on both factories at this point rather
   * than when this factory is created.
   */
  public override fun `get`(): GrowthAnalysisSectionViewModelImpl =
      GrowthAnalysisSectionViewModelImpl_Factory.newInstance(getGenericDataUseCaseProvider.get(),
      handleAnalyticsFactory.get())

  public companion object {
    // Builds the view model directly from the given use cases, without going through the
    // factories.
    @JvmStatic
    public fun newInstance(getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
        handleAnalyticsActionUseCase: co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase):
        GrowthAnalysisSectionViewModelImpl = GrowthAnalysisSectionViewModelImpl(getGenericComponentDataUseCase,
        handleAnalyticsActionUseCase)
  }
}
