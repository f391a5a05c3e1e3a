package co.fentetia.atlas.home.sdui.fragmentclassmapper

import co.fentetia.atlas.home.credittab.presentation.CreditTabFragment
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.DefaultTabToFragmentClassMapper
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.FragmentTabConfig
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.TabToFragmentClassMapper
import co.fentetia.atlas.home.wallettab.presentation.WalletTabFragment
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment
import javax.inject.Inject

/**
 * Mapper that directs to the SDUI home tab screen.
 * The growth hub, and the learn and profile tabs while their server-driven screens are enabled, show
 * the generic SDUI screen; the credit and wallet tabs their own fragments; the rest the default mapper's.
 */
internal class SDUIHomeTabFragmentClassMapper @Inject constructor(
    private val isSduiScreenEnabledUseCase: IsSDUIScreenEnabledUseCase,
    private val defaultMapper: DefaultTabToFragmentClassMapper,
) : TabToFragmentClassMapper {

    override fun mapToFragmentTabConfig(tab: Tab): FragmentTabConfig = when (tab) {
        Tab.GROWTH -> sduiScreen(SDUIScreen.GROWTH_HUB_SCREEN)
        Tab.CREDIT -> FragmentTabConfig(CreditTabFragment::class.java)
        Tab.WALLET -> FragmentTabConfig(WalletTabFragment::class.java)
        Tab.LEARN -> if (isSduiScreenEnabledUseCase.isEnabled(SDUIScreen.LEARN_SCREEN)) {
            sduiScreen(SDUIScreen.LEARN_SCREEN)
        } else {
            defaultMapper.mapToFragmentTabConfig(tab)
        }
        Tab.PROFILE -> if (isSduiScreenEnabledUseCase.isEnabled(SDUIScreen.PROFILE_SCREEN)) {
            sduiScreen(SDUIScreen.PROFILE_SCREEN)
        } else {
            defaultMapper.mapToFragmentTabConfig(tab)
        }
        Tab.HOME -> defaultMapper.mapToFragmentTabConfig(tab)
    }

    private fun sduiScreen(screen: SDUIScreen) =
        FragmentTabConfig(GenericScreenFragment::class.java, GenericScreenFragment.buildArguments(screen, shouldRenderToolbar = false))
}
