/*
 * Creates a new TopTopicsComponentViewModelImpl on each get() call from the values of three held
 * providers.
 */
package co.fentetia.atlas.home.sdui.components.toptopics

import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import ns.d_2
import ns.i_2

class TopTopicsComponentViewModelImpl_Factory(
  private val analyticsProvider: i_2<TopTopicsAnalytics>,
  private val getGenericComponentDataUseCaseProvider: i_2<GetGenericComponentDataUseCase>,
  private val handleAnalyticsActionUseCaseProvider: i_2<HandleAnalyticsActionUseCase>
) : d_2<TopTopicsComponentViewModelImpl> {
  /**
   * Provider values are read in constructor order: analytics, then the data use case, then the
   * analytics action use case. No instance is kept between calls.
   */
  override fun get(): TopTopicsComponentViewModelImpl {
    return TopTopicsComponentViewModelImpl(
      analyticsProvider.get(),
      getGenericComponentDataUseCaseProvider.get(),
      handleAnalyticsActionUseCaseProvider.get()
    )
  }

  companion object
}
