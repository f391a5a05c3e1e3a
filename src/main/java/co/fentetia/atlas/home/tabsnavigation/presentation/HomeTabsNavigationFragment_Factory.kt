/*
 * Builds HomeTabsNavigationFragment instances from six providers held as fields. The static
 * create() only stores the providers and resolves none of them. Each later get() resolves all six
 * and passes the values straight into the fragment's constructor. Fragments share nothing except
 * what the providers themselves return.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.HomeTabsSwitcher
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigatorImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import androidx.activity.OnBackPressedDispatcher
import ns.d_2
import ns.e_2
import ns.i_2

class HomeTabsNavigationFragment_Factory(
    val viewModelFactoryProvider: i_2<HomeTabsNavigationViewModelFactory>,
    val tabsSwitcherFactoryProvider: i_2<HomeTabsSwitcher.Factory>,
    val stateStorageFactoryProvider: i_2<HomeTabsNavigationStateStorage.Factory>,
    val onBackPressedDispatcherProvider: i_2<OnBackPressedDispatcher>,
    val helpCenterNavigatorProvider: i_2<HelpCenterNavigator>,
    val userProfileNavigatorProvider: UserProfileNavigatorImpl_Factory
) : d_2<HomeTabsNavigationFragment> {

    /**
     * Each call constructs a new fragment. The arguments are positional, so their order must match
     * the constructor's parameter order.
     */
    override fun get(): HomeTabsNavigationFragment {
        return HomeTabsNavigationFragment(
            viewModelFactoryProvider.get(),
            tabsSwitcherFactoryProvider.get(),
            stateStorageFactoryProvider.get(),
            onBackPressedDispatcherProvider.get(),
            helpCenterNavigatorProvider.get(),
            userProfileNavigatorProvider.get()
        )
    }

    companion object {
        /**
         * Two parameters are typed e_2 while the constructor expects i_2, so an e_2 value must be
         * usable as an i_2 for this to compile.
         */
        @JvmStatic
        fun create(
            viewModelFactory: i_2<HomeTabsNavigationViewModelFactory>,
            tabsSwitcherFactory: e_2<HomeTabsSwitcher.Factory>,
            stateStorageFactory: e_2<HomeTabsNavigationStateStorage.Factory>,
            onBackPressedDispatcher: i_2<OnBackPressedDispatcher>,
            helpCenterNavigator: i_2<HelpCenterNavigator>,
            userProfileNavigator: UserProfileNavigatorImpl_Factory
        ): HomeTabsNavigationFragment_Factory {
            // Only stores the providers. No get() is called here, so resolving waits until get()
            // runs.
            return HomeTabsNavigationFragment_Factory(
                viewModelFactory,
                tabsSwitcherFactory,
                stateStorageFactory,
                onBackPressedDispatcher,
                helpCenterNavigator,
                userProfileNavigator
            )
        }
    }
}
