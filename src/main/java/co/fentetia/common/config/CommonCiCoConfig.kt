/*
 * Wraps a CommonCiCoUiConfig and offers one ready-made wrapper for each of the shared UI presets.
 */
package co.fentetia.common.config

import co.fentetia.cashin.presentation.config.CommonCiCoUiConfig

public data class CommonCiCoConfig(
    val commonCiCoUiConfig: CommonCiCoUiConfig,
) {
    /**
     * Each preset is built once, when the companion is first used, from the UI preset of the same
     * name. Equality comes from the data class, so two wrappers are equal when their UI configs
     * are equal.
     */
    public companion object {
        public val cashInConfig: CommonCiCoConfig = CommonCiCoConfig(CommonCiCoUiConfig.cashInConfig)
        public val cashInSendConfig: CommonCiCoConfig = CommonCiCoConfig(CommonCiCoUiConfig.cashInSendConfig)
        public val cashInReceiveConfig: CommonCiCoConfig = CommonCiCoConfig(CommonCiCoUiConfig.cashInReceiveConfig)
        public val cashInFeeConfig: CommonCiCoConfig = CommonCiCoConfig(CommonCiCoUiConfig.cashInFeeConfig)
        public val cashOutConfig: CommonCiCoConfig = CommonCiCoConfig(CommonCiCoUiConfig.cashOutConfig)
        public val cashInTimerConfig: CommonCiCoConfig = CommonCiCoConfig(CommonCiCoUiConfig.cashInTimerConfig)
        public val payConfig: CommonCiCoConfig = CommonCiCoConfig(CommonCiCoUiConfig.payConfig)
        public val cashInFinalConfig: CommonCiCoConfig = CommonCiCoConfig(CommonCiCoUiConfig.cashInFinalConfig)
    }
}
