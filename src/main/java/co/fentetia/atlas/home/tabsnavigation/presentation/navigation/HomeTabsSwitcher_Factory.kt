package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

/**
 * Holds no state; each create() call returns a separate instance.
 */
public class HomeTabsSwitcher_Factory {
  public companion object {
    @JvmStatic
    public fun create(): HomeTabsSwitcher_Factory = HomeTabsSwitcher_Factory()
  }
}
