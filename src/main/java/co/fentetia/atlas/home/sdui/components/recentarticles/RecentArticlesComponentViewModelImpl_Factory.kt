/*
 * Builds RecentArticlesComponentViewModelImpl by asking each of three dependency factories for a
 * value on every get call. The values are passed to the constructor in the same order as its
 * parameters. The static newInstance lets callers that already hold the three dependencies build
 * the view model without going through the factories.
 */
package co.fentetia.atlas.home.sdui.components.recentarticles

import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalytics
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import dagger.internal.Factory

class RecentArticlesComponentViewModelImpl_Factory(
  private val articlesAnalyticsFactory: ArticlesAnalyticsImpl_Factory,
  private val getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : Factory<RecentArticlesComponentViewModelImpl> {
  /**
   * Each call resolves all three dependencies again, so view models share an instance only if
   * those factories return the same one.
   */
  override fun `get`(): RecentArticlesComponentViewModelImpl =
      newInstance(articlesAnalyticsFactory.`get`(), getGenericComponentDataUseCaseFactory.`get`(),
      handleAnalyticsActionUseCaseFactory.`get`())

  public companion object {
    // @JvmStatic exposes newInstance as a static method to Java callers.
    @JvmStatic
    public fun newInstance(
      articlesAnalytics: ArticlesAnalytics,
      getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
      handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    ): RecentArticlesComponentViewModelImpl = RecentArticlesComponentViewModelImpl(articlesAnalytics,
        getGenericComponentDataUseCase, handleAnalyticsActionUseCase)
  }
}
