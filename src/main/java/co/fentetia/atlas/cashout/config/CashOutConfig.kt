/*
 * Bundles one CashOutDomainConfig with one CashOutUiConfig and offers eight ready-made pairings,
 * each taking a named value from each config type, so nothing is computed here. As a data class,
 * equality and copy cover both halves, so a caller can start from a preset and swap one half.
 */
package co.fentetia.atlas.cashout.config

import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfig
import co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig

data class CashOutConfig(
    val cashOutDomainConfig: CashOutDomainConfig,
    val cashOutUiConfig: CashOutUiConfig
) {
    /**
     * These presets are built once, when the companion is first touched, and every caller shares
     * the same instances.
     */
    companion object {
        val PRESET_ONE = CashOutConfig(
            cashOutDomainConfig = CashOutDomainConfig.defaultConfig,
            cashOutUiConfig = CashOutUiConfig.standardConfig
        )

        val PRESET_TWO = CashOutConfig(
            cashOutDomainConfig = CashOutDomainConfig.noClabeConfig,
            cashOutUiConfig = CashOutUiConfig.alternateConfig
        )

        val PRESET_THREE = CashOutConfig(
            cashOutDomainConfig = CashOutDomainConfig.singleCashoutConfig,
            cashOutUiConfig = CashOutUiConfig.disabledChannelsConfig
        )

        val PRESET_FOUR = CashOutConfig(
            cashOutDomainConfig = CashOutDomainConfig.tiabDisabledConfig,
            cashOutUiConfig = CashOutUiConfig.withoutAmountConfig
        )

        val PRESET_FIVE = CashOutConfig(
            cashOutDomainConfig = CashOutDomainConfig.clabeEnabledConfig,
            cashOutUiConfig = CashOutUiConfig.withAmountConfig
        )

        val PRESET_SIX = CashOutConfig(
            cashOutDomainConfig = CashOutDomainConfig.plainConfig,
            cashOutUiConfig = CashOutUiConfig.debitBlockedConfig
        )

        val PRESET_SEVEN = CashOutConfig(
            cashOutDomainConfig = CashOutDomainConfig.singleCheckConfig,
            cashOutUiConfig = CashOutUiConfig.gcashDebitConfig
        )

        val PRESET_EIGHT = CashOutConfig(
            cashOutDomainConfig = CashOutDomainConfig.singleCheckAltConfig,
            cashOutUiConfig = CashOutUiConfig.pickupConfig
        )
    }
}
