/*
 * Builds the FragmentFactory for the home screens by pairing each fragment class with the provider
 * that creates it. The constructor holds providers, not fragments. Five are single tab factories,
 * and two are holders: one groups the learn tab's five providers and the other groups the profile
 * tab's two. get() passes all of them to the static provideFragmentFactory, which wraps them in
 * twelve FragmentBinding entries inside one CombinedFragmentFactory. To add a home fragment, its
 * provider must be added here and a binding must be added in provideFragmentFactory, or these
 * providers will not create it.
 */
package co.fentetia.atlas.home.dagger

import androidx.fragment.app.FragmentFactory
import co.fentetia.atlas.home.credittab.presentation.CreditTabFragment
import co.fentetia.atlas.home.credittab.presentation.CreditTabFragment_Factory
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment_Factory
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesFragment
import co.fentetia.atlas.home.learntab.helpcenter.HelpCenterFragment
import co.fentetia.atlas.home.learntab.presentation.LearnFragment
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnFragment
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsFragment
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment_Factory
import co.fentetia.atlas.home.wallettab.presentation.WalletTabFragment
import co.fentetia.atlas.home.wallettab.presentation.WalletTabFragment_Factory
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment
import co.fentetia.atlas.userprofile.presentation.AlternateUserProfileTabFragment
import co.fentetia.atlas.userprofile.presentation.UserProfileTabFragment
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment_Factory
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Combines the home fragment classes (the tabs' own, the learn tab's inner ones and the profile tab's) into
 * one FragmentFactory. Each get() builds a new
 * combined factory from the same providers.
 */
class HomeFragmentsModule_ProvideFragmentFactoryFactory(
    private val homeTabsNavigationFragmentProvider: HomeTabsNavigationFragment_Factory,
    private val homeTabFragmentProvider: HomeTabFragment_Factory,
    private val genericScreenFragmentProvider: GenericScreenFragment_Factory,
    private val creditTabFragmentProvider: CreditTabFragment_Factory,
    private val walletTabFragmentProvider: WalletTabFragment_Factory,
    private val learnFragments: LearnFragments,
    private val profileFragments: ProfileFragments,
) : Factory<FragmentFactory> {
    /** The profile tab in its two designs. */
    class ProfileFragments(
        val userProfileTabFragmentProvider: Provider<UserProfileTabFragment>,
        val alternateUserProfileTabFragmentProvider: Provider<AlternateUserProfileTabFragment>,
    )

    /** The learn tab's fragments: the tab in its two designs and the sections that it adds as children. */
    class LearnFragments(
        val learnFragmentProvider: Provider<LearnFragment>,
        val alternateLearnFragmentProvider: Provider<AlternateLearnFragment>,
        val topTopicsFragmentProvider: Provider<TopTopicsFragment>,
        val articlesFragmentProvider: Provider<ArticlesFragment>,
        val helpCenterFragmentProvider: Provider<HelpCenterFragment>,
    )

    /**
     * Only the providers are passed, never their get() results, so no fragment instance exists
     * until the combined factory calls a provider. The argument order must match
     * provideFragmentFactory's parameter list.
     */
    override fun `get`(): FragmentFactory = provideFragmentFactory(homeTabsNavigationFragmentProvider,
            homeTabFragmentProvider, genericScreenFragmentProvider, creditTabFragmentProvider,
            walletTabFragmentProvider, learnFragments, profileFragments)

    /**
     * The mapping is static, so it can run without a factory instance. It lists five classes bound
     * directly and seven taken from the holders: LearnFragments supplies five and ProfileFragments
     * supplies two, for twelve in total. For example, ArticlesFragment::class.java is paired with
     * learnFragments.articlesFragmentProvider. The default LearnFragment and
     * AlternateLearnFragment each get their own binding, and so do the two profile designs, so
     * both variants of each tab can be created.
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
            walletTabFragmentProvider: WalletTabFragment_Factory,
            learnFragments: LearnFragments,
            profileFragments: ProfileFragments,
        ): FragmentFactory = CombinedFragmentFactory(
                CombinedFragmentFactory.FragmentBinding(HomeTabsNavigationFragment::class.java,
                        homeTabsNavigationFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(HomeTabFragment::class.java, homeTabFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(GenericScreenFragment::class.java, genericScreenFragment),
                CombinedFragmentFactory.FragmentBinding(CreditTabFragment::class.java, creditTabFragment),
                CombinedFragmentFactory.FragmentBinding(WalletTabFragment::class.java, walletTabFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(LearnFragment::class.java, learnFragments.learnFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(AlternateLearnFragment::class.java, learnFragments.alternateLearnFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(TopTopicsFragment::class.java, learnFragments.topTopicsFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(ArticlesFragment::class.java, learnFragments.articlesFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(HelpCenterFragment::class.java, learnFragments.helpCenterFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(UserProfileTabFragment::class.java, profileFragments.userProfileTabFragmentProvider),
                CombinedFragmentFactory.FragmentBinding(
                    AlternateUserProfileTabFragment::class.java,
                    profileFragments.alternateUserProfileTabFragmentProvider,
                ))
    }
}
