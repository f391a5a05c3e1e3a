package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import ns.InstanceFactory

/**
 * Each create() call wraps a fresh HomeTabsSwitcher_Factory_Impl in an InstanceFactory.
 */
public class HomeTabsSwitcher_Factory_Impl : HomeTabsSwitcher.Factory {
  public companion object {
    @JvmStatic
    public fun create(delegateFactory: HomeTabsSwitcher_Factory): InstanceFactory<HomeTabsSwitcher.Factory> =
        InstanceFactory.create(HomeTabsSwitcher_Factory_Impl())
  }
}
