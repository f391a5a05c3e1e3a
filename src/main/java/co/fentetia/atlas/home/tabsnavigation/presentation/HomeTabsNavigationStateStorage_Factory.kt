/*
 * Holds nothing; the static create() returns a new instance on each call, for use by
 * createProvider.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

class HomeTabsNavigationStateStorage_Factory {

    companion object {
        @JvmStatic
        fun create(): HomeTabsNavigationStateStorage_Factory {
            return HomeTabsNavigationStateStorage_Factory()
        }
    }
}
