/*
 * Maps each Tab to a FragmentTabConfig holding the fragment class to show. Two ProfileTabUiConfig
 * flags choose between the standard and alternate Learn and Profile fragments. The when has no
 * else branch, so it must list every Tab value, and adding a value stops compilation until a
 * branch is added here.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment
import co.fentetia.atlas.home.learntab.presentation.LearnFragment
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnFragment
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.userprofile.presentation.AlternateUserProfileTabFragment
import co.fentetia.atlas.userprofile.presentation.UserProfileTabFragment
import co.fentetia.atlas.userprofile.presentation.config.ProfileTabUiConfig

/**
 * The default tab mapper. It throws if it receives a request for the growth, credit or
 * wallet tab.
 */
class DefaultTabToFragmentClassMapper(
    private val profileTabUiConfig: ProfileTabUiConfig,
) : TabToFragmentClassMapper {
    /**
     * Both flags are read on each call rather than cached at construction.
     */
    override fun mapToFragmentTabConfig(tab: Tab): FragmentTabConfig {
        return when (tab) {
            Tab.HOME -> FragmentTabConfig(HomeTabFragment::class.java)
            // For example, isAlternateLearnTab true gives AlternateLearnFragment and false gives
            // LearnFragment. The Profile branch below follows the same pattern with
            // isAlternateUserProfile.
            Tab.LEARN -> FragmentTabConfig(if (profileTabUiConfig.isAlternateLearnTab) {
                AlternateLearnFragment::class.java
            } else {
                LearnFragment::class.java
            })
            Tab.PROFILE -> FragmentTabConfig(if (profileTabUiConfig.isAlternateUserProfile) {
                AlternateUserProfileTabFragment::class.java
            } else {
                UserProfileTabFragment::class.java
            })
            // error throws IllegalStateException with this message, so callers that need these
            // tabs must use another TabToFragmentClassMapper.
            Tab.GROWTH -> error("Growth tab not supported in default mapper")
            Tab.CREDIT -> error("Credit tab not supported in default mapper")
            Tab.WALLET -> error("Wallet tab not supported in default mapper")
        }
    }
}
