/*
 * Builds AppSideloadedViewModelImpl from a Play Store navigator factory. Each get call takes a
 * navigator from that factory, creates a fresh MissingSplitsAnalytics, and passes both to
 * newInstance.
 */
package co.fentetia.common.errorhandling.sideloading

import co.fentetia.common.errorhandling.sideloading.analytics.MissingSplitsAnalytics
import co.fentetia.navigation.presentation.PlayStoreNavigator
import co.fentetia.navigation.presentation.PlayStoreNavigatorImpl_Factory
import ns.d_2

internal class AppSideloadedViewModelImpl_Factory(
  private val navigatorProvider: PlayStoreNavigatorImpl_Factory,
) : d_2<AppSideloadedViewModelImpl> {

  /**
   * Nothing is cached, so each call returns a separate view model with its own analytics object.
   */
  override fun get(): AppSideloadedViewModelImpl =
    newInstance(navigatorProvider.get(), MissingSplitsAnalytics())

  companion object {
    @JvmStatic
    fun newInstance(
      navigator: PlayStoreNavigator,
      analytics: MissingSplitsAnalytics,
    ): AppSideloadedViewModelImpl = AppSideloadedViewModelImpl(navigator, analytics)
  }
}
