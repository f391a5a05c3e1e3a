package co.fentetia.atlas.home.dagger

import androidx.fragment.app.FragmentFactory
import co.fentetia.atlas.home.credittab.presentation.CreditTabFragment
import co.fentetia.atlas.home.credittab.presentation.CreditTabFragment_Factory
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment_Factory
import co.fentetia.atlas.home.wallettab.presentation.WalletTabFragment
import co.fentetia.atlas.home.wallettab.presentation.WalletTabFragment_Factory
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment_Factory
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Combines the five home fragment classes into one FragmentFactory. Each get() builds a new
 * combined factory from the same providers.
 */
class HomeFragmentsModule_ProvideFragmentFactoryFactory(
    private val homeTabsNavigationFragmentProvider: HomeTabsNavigationFragment_Factory,
    private val homeTabFragmentProvider: HomeTabFragment_Factory,
    private val genericScreenFragmentProvider: GenericScreenFragment_Factory,
    private val creditTabFragmentProvider: CreditTabFragment_Factory,
    private val walletTabFragmentProvider: WalletTabFragment_Factory
) : Factory<FragmentFactory> {
    /**
     * Passes the providers themselves rather than built fragments, so building the factory creates
     * no fragment.
     */
    override fun `get`(): FragmentFactory = provideFragmentFactory(homeTabsNavigationFragmentProvider,
            homeTabFragmentProvider, genericScreenFragmentProvider, creditTabFragmentProvider,
            walletTabFragmentProvider)

    /**
     * Adding a home fragment needs both a provider parameter and a FragmentBinding for its class
     * below. A class without a binding gets no entry in this combined factory.
     */
    public companion object {
        /**
         * Builds a fragment factory that creates each home fragment through its own provider.
         */
        @JvmStatic
        public fun provideFragmentFactory(
            homeTabsNavigationFragmentProvider: Provider<HomeTabsNavigationFragment>,
            homeTabFragmentProvider: Provider<HomeTabFragment>,
            genericScreenFragment: Provider<GenericScreenFragment>,
            creditTabFragment: Provider<CreditTabFragment>,
            walletTabFragmentProvider: WalletTabFragment_Factory
        ): FragmentFactory = CombinedFragmentFactory(
                CombinedFragmentFactory.FragmentBinding(HomeTabsNavigationFragment::class.java,
                        homeTabsNavigationFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(HomeTabFragment::class.java, homeTabFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(GenericScreenFragment::class.java, genericScreenFragment),
                CombinedFragmentFactory.FragmentBinding(CreditTabFragment::class.java, creditTabFragment),
                CombinedFragmentFactory.FragmentBinding(WalletTabFragment::class.java, walletTabFragmentProvider))
    }
}
