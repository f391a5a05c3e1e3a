/*
 * Adapts HomeTabsSwitcher_Factory to the HomeTabsSwitcher.Factory interface. Callers pass only the
 * container id and fragment manager, and the delegate supplies the mapper. Each create call yields
 * a new switcher through delegateFactory.get.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import androidx.fragment.app.FragmentManager
import ns.InstanceFactory

public class HomeTabsSwitcher_Factory_Impl(
  private val delegateFactory: HomeTabsSwitcher_Factory,
) : HomeTabsSwitcher.Factory {
  override fun create(containerId: Int, fragmentManager: FragmentManager): HomeTabsSwitcher =
      delegateFactory.get(containerId, fragmentManager)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: HomeTabsSwitcher_Factory): InstanceFactory<HomeTabsSwitcher.Factory> =
        InstanceFactory.create(HomeTabsSwitcher_Factory_Impl(delegateFactory))
  }
}
