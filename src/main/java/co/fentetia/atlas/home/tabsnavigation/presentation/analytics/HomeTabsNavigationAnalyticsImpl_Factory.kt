/*
 * A factory with no dependencies. create always returns the single shared INSTANCE, while each get
 * call builds a new HomeTabsNavigationAnalyticsImpl through newInstance.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import ns.Factory

public class HomeTabsNavigationAnalyticsImpl_Factory : Factory<HomeTabsNavigationAnalyticsImpl> {
  override fun `get`(): HomeTabsNavigationAnalyticsImpl = newInstance()

  public companion object {
    @JvmField
    public val INSTANCE: HomeTabsNavigationAnalyticsImpl_Factory = HomeTabsNavigationAnalyticsImpl_Factory()

    public fun create(): Factory<HomeTabsNavigationAnalyticsImpl> = INSTANCE

    public fun newInstance(): HomeTabsNavigationAnalyticsImpl = HomeTabsNavigationAnalyticsImpl()
  }
}
