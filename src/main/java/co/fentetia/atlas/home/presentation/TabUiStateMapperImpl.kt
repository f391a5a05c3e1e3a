/*
 * Turns a navigation tab, together with whether it is selected, into the UI state that draws it.
 * Wallet, credit, growth and home get a full InformationArchitecture state with label, label
 * colour, icon and toolbar title. Learn and profile get a Legacy state. Only the wallet tab reads
 * its text and icons from the injected WalletTabUiConfig.
 */
package co.fentetia.atlas.home.presentation

import co.fentetia.atlas.home.presentation.config.WalletTabUiConfig
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.TabUiState
import co.fentetia.atlas.home.tabsnavigation.presentation.TabUiState.InformationArchitecture
import co.fentetia.atlas.home.tabsnavigation.presentation.TabUiState.Legacy
import co.fentetia.atlas.home.tabsnavigation.presentation.TabUiStateMapper
import co.fentetia.atlas.home.tabsnavigation.presentation.ToolbarTitleUiState.TalaLogo
import co.fentetia.atlas.home.tabsnavigation.presentation.ToolbarTitleUiState.Text
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
class TabUiStateMapperImpl @Inject constructor(private val walletTabUiConfig: WalletTabUiConfig) :
    TabUiStateMapper {

    /**
     * Every Tab value has a branch and there is no else, so adding a Tab constant breaks
     * compilation until a branch is added. Example: mapTabState(Tab.CREDIT, false) gives the
     * menu_credit_tab label in Helper colour, the Credit icon, and the same string as a
     * PrimaryClickable toolbar title.
     */
    override fun mapTabState(tab: Tab, isActive: Boolean): TabUiState {
        return when (tab) {
            Tab.WALLET -> {
                // For the wallet tab, the label and toolbar title both use the config's titleRes,
                // so changing that text needs no edit here. The toolbar title ignores isActive.
                InformationArchitecture(
                    tab = Tab.WALLET,
                    isActive = isActive,
                    label = ResourceDisplayText(walletTabUiConfig.titleRes),
                    labelColor = if (isActive) {
                        TalaTextColor.SelectedTabCaption
                    } else {
                        TalaTextColor.Helper
                    },
                    iconRes = if (isActive) {
                        walletTabUiConfig.activeIcon
                    } else {
                        walletTabUiConfig.inactiveIcon
                    },
                    toolbarTitleUiState = Text(
                        title = ResourceDisplayText(walletTabUiConfig.titleRes),
                        toolbarTitleColor = TalaTextColor.Green
                    )
                )
            }
            Tab.CREDIT -> {
                // The credit tab reuses menu_credit_tab for both the label and the toolbar title.
                InformationArchitecture(
                    tab = Tab.CREDIT,
                    isActive = isActive,
                    label = ResourceDisplayText(R.string.menu_credit_tab),
                    labelColor = if (isActive) {
                        TalaTextColor.SelectedTabCaption
                    } else {
                        TalaTextColor.Helper
                    },
                    iconRes = if (isActive) {
                        TalaIconResource.CreditFilled
                    } else {
                        TalaIconResource.Credit
                    },
                    toolbarTitleUiState = Text(
                        title = ResourceDisplayText(R.string.menu_credit_tab),
                        toolbarTitleColor = TalaTextColor.PrimaryClickable
                    )
                )
            }
            // The growth tab uses the gift icons and a SecondaryClickable toolbar title.
            Tab.GROWTH -> {
                InformationArchitecture(
                    tab = Tab.GROWTH,
                    isActive = isActive,
                    label = ResourceDisplayText(R.string.menu_growth_tab),
                    labelColor = if (isActive) {
                        TalaTextColor.SelectedTabCaption
                    } else {
                        TalaTextColor.Helper
                    },
                    iconRes = if (isActive) {
                        TalaIconResource.GiftFilled
                    } else {
                        TalaIconResource.Gift
                    },
                    toolbarTitleUiState = Text(
                        title = ResourceDisplayText(R.string.menu_growth_tab),
                        toolbarTitleColor = TalaTextColor.SecondaryClickable
                    )
                )
            }
            // Home is the only tab whose toolbar shows the logo state instead of a text title.
            Tab.HOME -> {
                InformationArchitecture(
                    tab = Tab.HOME,
                    isActive = isActive,
                    label = ResourceDisplayText(R.string.menu_home_tab),
                    labelColor = if (isActive) {
                        TalaTextColor.SelectedTabCaption
                    } else {
                        TalaTextColor.Helper
                    },
                    iconRes = if (isActive) {
                        TalaIconResource.HomeFilled
                    } else {
                        TalaIconResource.Home
                    },
                    toolbarTitleUiState = TalaLogo
                )
            }
            // Legacy states carry only the tab and isActive. No label, colour, icon or toolbar
            // title is set for learn or profile.
            Tab.LEARN -> {
                Legacy(tab = Tab.LEARN, isActive = isActive)
            }
            Tab.PROFILE -> {
                Legacy(tab = Tab.PROFILE, isActive = isActive)
            }
        }
    }
}
