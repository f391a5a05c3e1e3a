/*
 * Supplies storage already bound to a SavedStateRegistry: create() builds a
 * HomeTabsNavigationStateStorage and calls attachTo before returning it.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import androidx.savedstate.SavedStateRegistry
import ns.e_2

class HomeTabsNavigationStateStorage_Factory_Impl : HomeTabsNavigationStateStorage.Factory {

    /**
     * attachTo registers under one fixed key, and SavedStateRegistry rejects a second provider
     * under a key already taken, so call this at most once per registry.
     */
    override fun create(registry: SavedStateRegistry): HomeTabsNavigationStateStorage =
        HomeTabsNavigationStateStorage().apply { attachTo(registry) }

    companion object {
        @JvmStatic
        fun createProvider(
            delegateFactory: HomeTabsNavigationStateStorage_Factory
        ): e_2<HomeTabsNavigationStateStorage.Factory> {
            return e_2.a(HomeTabsNavigationStateStorage_Factory_Impl())
        }
    }
}
