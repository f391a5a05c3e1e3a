/*
 * A factory that holds providers for the tracker and the storage instead of the instances
 * themselves. create wraps the providers in a new factory, and get resolves them and hands them to
 * newInstance, which calls the constructor.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker

import ns.Factory
import ns.Provider

public class HomeTabsNavigationBrazeAnalytics_Factory(
  private val brazeUserTrackerProvider: Provider<BrazeUserTracker>,
  private val storageProvider: Provider<HomeTabsNavigationBrazeStorage>,
) : Factory<HomeTabsNavigationBrazeAnalytics> {
  /**
   * Reads both providers on every call, so each get returns a new HomeTabsNavigationBrazeAnalytics
   * built from whatever the providers supply at that moment.
   */
  override fun `get`(): HomeTabsNavigationBrazeAnalytics =
      newInstance(brazeUserTrackerProvider.get(), storageProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      brazeUserTracker: Provider<BrazeUserTracker>,
      storage: Provider<HomeTabsNavigationBrazeStorage>,
    ): Factory<HomeTabsNavigationBrazeAnalytics> = HomeTabsNavigationBrazeAnalytics_Factory(
        brazeUserTracker, storage)

    @JvmStatic
    public fun newInstance(brazeUserTracker: BrazeUserTracker, storage: HomeTabsNavigationBrazeStorage):
        HomeTabsNavigationBrazeAnalytics = HomeTabsNavigationBrazeAnalytics(brazeUserTracker,
        storage)
  }
}
