package co.fentetia.atlas.android.core.config

import co.fentetia.atlas.android.core.domain.config.AndroidCoreDomainConfig

data class AndroidCoreConfig(val androidCoreDomainConfig: AndroidCoreDomainConfig, val androidCoreUiConfig: AndroidCoreUiConfig) {

    companion object {
        /**
         * Only octonaryConfig uses fullMonthConfig. Every other preset resolves to
         * noFullMonthConfig, because each uiVariant aliases it. The presets therefore differ in UI
         * only by forceMonthFullDisplay, and otherwise by domain config. For example,
         * quaternaryConfig pairs kenyaConfig with forceMonthFullDisplay = false.
         */
        val primaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.dominicanRepublicConfig,
            androidCoreUiConfig = AndroidCoreUiConfig.noFullMonthConfig
        )

        val secondaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.guatemalaConfig,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantG
        )

        val tertiaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.indiaConfig,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantC
        )

        val quaternaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.kenyaConfig,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantF
        )

        val quinaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.mexicoConfig,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantD
        )

        val senaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.panamaConfig,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantH
        )

        val septenaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.philippinesConfig,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantE
        )

        val octonaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.vietnamConfig,
            androidCoreUiConfig = AndroidCoreUiConfig.fullMonthConfig
        )
    }
}
