/*
 * Pairs a domain config with a UI config and offers eight fixed presets, one for each of DO, GT,
 * IN, KE, MX, PA, PH and VN. The factories in the di package read androidCoreDomainConfig and
 * androidCoreUiConfig back out of whichever preset they are given.
 */
package co.fentetia.atlas.android.core.config

import co.fentetia.atlas.android.core.domain.config.AndroidCoreDomainConfig

/**
 * Because this is a data class, two instances built from equal parts compare equal, so presets are
 * told apart by their field values, not by identity.
 */
data class AndroidCoreConfig(val androidCoreDomainConfig: AndroidCoreDomainConfig, val androidCoreUiConfig: AndroidCoreUiConfig) {

    /**
     * The presets are plain vals built once, when the companion is initialised. Nothing here
     * chooses among them, so whoever supplies AndroidCoreConfig decides which one is active.
     */
    companion object {
        /**
         * Only octonaryConfig uses fullMonthConfig. Every other preset resolves to
         * noFullMonthConfig, because each uiVariant aliases it. The presets therefore differ in UI
         * only by forceMonthFullDisplay, and otherwise by domain config. For example,
         * quaternaryConfig pairs KE with forceMonthFullDisplay = false.
         */
        val primaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.DO,
            androidCoreUiConfig = AndroidCoreUiConfig.noFullMonthConfig
        )

        /**
         * uiVariantG is the same object as noFullMonthConfig, so
         * secondaryConfig.androidCoreUiConfig == primaryConfig.androidCoreUiConfig is true and
         * only the domain part differs.
         */
        val secondaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.GT,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantG
        )

        val tertiaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.IN,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantC
        )

        val quaternaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.KE,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantF
        )

        val quinaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.MX,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantD
        )

        val senaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.PA,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantH
        )

        val septenaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.PH,
            androidCoreUiConfig = AndroidCoreUiConfig.uiVariantE
        )

        val octonaryConfig: AndroidCoreConfig = AndroidCoreConfig(
            androidCoreDomainConfig = AndroidCoreDomainConfig.VN,
            androidCoreUiConfig = AndroidCoreUiConfig.fullMonthConfig
        )
    }
}
