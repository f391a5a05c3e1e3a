package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import androidx.fragment.app.FragmentManager
import dagger.internal.Provider

/**
 * Builds a HomeTabsSwitcher with the mapper that the graph provides; each get() returns a new switcher.
 */
public class HomeTabsSwitcher_Factory(
  private val mapperProvider: Provider<TabToFragmentClassMapper>,
) {
  public fun get(containerId: Int, fragmentManager: FragmentManager): HomeTabsSwitcher =
      HomeTabsSwitcher(containerId, fragmentManager, mapperProvider.get())

  public companion object {
    @JvmStatic
    public fun create(mapperProvider: Provider<TabToFragmentClassMapper>): HomeTabsSwitcher_Factory =
        HomeTabsSwitcher_Factory(mapperProvider)
  }
}
