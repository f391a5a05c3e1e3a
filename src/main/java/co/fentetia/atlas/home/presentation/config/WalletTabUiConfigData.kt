/*
 * Holds the wallet tab configs privately and hands them out through one getter per HomeUiConfig
 * preset. Every getter returns a shared instance rather than building one, so callers of getters
 * that share a target get the same object. Only getInvestConfig returns the enabled config; the
 * other seven return the disabled wallet config.
 */
package co.fentetia.atlas.home.presentation.config

import co.fentetia.m3.theme.elements.TalaIconResource

import mx.com.tala.R

object WalletTabUiConfigData {

    /**
     * Disabled, wallet-titled config that seven of the eight getters return.
     */
    private val WalletConfig = WalletTabUiConfig(
        isEnabled = false,
        titleRes = R.string.menu_wallet_tab,
        activeIcon = TalaIconResource.WalletFilled,
        inactiveIcon = TalaIconResource.Wallet,
    )

    private val InvestDisabledConfig = WalletTabUiConfig(
        isEnabled = false,
        titleRes = R.string.menu_invest_tab,
        activeIcon = TalaIconResource.IncreaseFilled,
        inactiveIcon = TalaIconResource.Increase,
    )

    /**
     * The only enabled config, reached only through getInvestConfig.
     */
    private val InvestConfig = WalletTabUiConfig(
        isEnabled = true,
        titleRes = R.string.menu_invest_tab,
        activeIcon = TalaIconResource.IncreaseFilled,
        inactiveIcon = TalaIconResource.Increase,
    )

    fun getWalletConfig(): WalletTabUiConfig = WalletConfig

    fun getWalletConfigAlternate(): WalletTabUiConfig = WalletConfig

    fun getWalletConfigThird(): WalletTabUiConfig = WalletConfig

    fun getInvestConfig(): WalletTabUiConfig = InvestConfig

    fun getWalletConfigFourth(): WalletTabUiConfig = WalletConfig

    fun getWalletConfigFifth(): WalletTabUiConfig = WalletConfig

    fun getWalletConfigSixth(): WalletTabUiConfig = WalletConfig

    fun getWalletConfigSeventh(): WalletTabUiConfig = WalletConfig
}
