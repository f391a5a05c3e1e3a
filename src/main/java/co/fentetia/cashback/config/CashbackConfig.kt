/*
 * Wraps a CashbackUiConfig in a data class and offers three preset instances, each built from a
 * different CashbackUiConfig companion value.
 */
package co.fentetia.cashback.config

import co.fentetia.cashback.presentation.config.CashbackUiConfig

public data class CashbackConfig(
    val uiConfig: CashbackUiConfig,
) {
    /**
     * The presets are shared instances, created once when the companion is first accessed.
     */
    public companion object {
        public val first: CashbackConfig =
            CashbackConfig(CashbackUiConfig.placeholderConfig)

        public val second: CashbackConfig =
            CashbackConfig(CashbackUiConfig.mexicoConfig)

        public val third: CashbackConfig =
            CashbackConfig(CashbackUiConfig.emptyImageConfig)
    }
}
