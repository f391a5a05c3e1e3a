/*
 * Creates ArticlesViewModelImpl objects from injected dependencies plus a list given at call time.
 * get takes a navigator from its provider and an analytics object from the analytics factory on
 * each call, so every ViewModel receives whatever those sources return at that moment. create
 * wraps the two sources, and newInstance calls the constructor directly.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalytics
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl_Factory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import javax.inject.Provider

public class ArticlesViewModelImpl_Factory(
  private val customTabsNavigatorProvider: Provider<CustomTabsNavigator>,
  private val analyticsFactoryProvider: ArticlesAnalyticsImpl_Factory,
) {
  public fun get(articles: List<TalaArticle>): ArticlesViewModelImpl =
      newInstance(customTabsNavigatorProvider.get(), analyticsFactoryProvider.get(), articles)

  public companion object {
    @JvmStatic
    public fun create(
      customTabsNavigator: Provider<CustomTabsNavigator>,
      analyticsFactoryProvider: ArticlesAnalyticsImpl_Factory,
    ): ArticlesViewModelImpl_Factory =
        ArticlesViewModelImpl_Factory(customTabsNavigator, analyticsFactoryProvider)

    @JvmStatic
    public fun newInstance(
      navigator: CustomTabsNavigator,
      analytics: ArticlesAnalytics,
      articles: List<TalaArticle>,
    ): ArticlesViewModelImpl = ArticlesViewModelImpl(navigator, analytics, articles)
  }
}
