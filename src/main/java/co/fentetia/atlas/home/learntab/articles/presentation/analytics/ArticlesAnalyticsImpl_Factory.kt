/*
 * Builds ArticlesAnalyticsImpl with fixed event data and the article click flag, which is read
 * from the provider again on every get() call.
 */
package co.fentetia.atlas.home.learntab.articles.presentation.analytics

import co.fentetia.atlas.home.common.presentation.analytics.Amplitude
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogArticleClickEventFactory
import dagger.internal.Factory

class ArticlesAnalyticsImpl_Factory(
  private val shouldLogArticleClickEventProvider: HomeConfigModule_ProvideShouldLogArticleClickEventFactory
) : Factory<ArticlesAnalyticsImpl> {
  /**
   * Every instance built here names the exit event "Learn Tab" and lists RECENT_ARTICLE as its
   * exit value, so only the flag can differ between instances.
   */
  override fun `get`(): ArticlesAnalyticsImpl =
      newInstance(ArticlesAnalyticsEventsData("Learn Tab", Amplitude.ExitValue.RECENT_ARTICLE),
      shouldLogArticleClickEventProvider.get())

  /**
   * newInstance only calls the constructor, so callers can pass their own event data.
   */
  companion object {
    @JvmStatic
    fun newInstance(eventsData: ArticlesAnalyticsEventsData, shouldLogArticleClickEvent: Boolean):
        ArticlesAnalyticsImpl = ArticlesAnalyticsImpl(eventsData, shouldLogArticleClickEvent)
  }
}
