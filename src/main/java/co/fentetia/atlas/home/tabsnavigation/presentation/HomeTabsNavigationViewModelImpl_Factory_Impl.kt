/*
 * Wraps a HomeTabsNavigationViewModelImpl_Factory as a HomeTabsNavigationViewModelFactory.
 * provideFactory casts back to this class to read the providers in delegateFactory.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import ns.e_2

class HomeTabsNavigationViewModelImpl_Factory_Impl(
    val delegateFactory: HomeTabsNavigationViewModelImpl_Factory
) : HomeTabsNavigationViewModelFactory {

    companion object {
        @JvmStatic
        fun createProvider(
            delegateFactory: HomeTabsNavigationViewModelImpl_Factory
        ): e_2<HomeTabsNavigationViewModelFactory> {
            // Each call wraps the given delegate in a new instance.
            return e_2.a(HomeTabsNavigationViewModelImpl_Factory_Impl(delegateFactory))
        }
    }
}
