package deeplink

import analytics.DeepLinkAnalytics
import co.fentetia.navigation.presentation.DeepLinkNavigator
import com.fentetia.deeplinking.analytics.DeeplinkAnalyticsProvider
import dagger.internal.Provider

/**
 * Builds CommonDeepLinkActivity's [DeepLinkViewModel] over the navigator that [navigatorFactory]
 * makes for the activity, with the deep links' analytics.
 */
class DeepLinkNavigatorProvider(private val navigatorFactory: Provider<*>) : DeepLinkProvider {
  override fun get() = DeepLinkViewModel(
    navigatorFactory.get() as DeepLinkNavigator,
    DeeplinkAnalyticsProvider.instance.get() as DeepLinkAnalytics,
  )
}
