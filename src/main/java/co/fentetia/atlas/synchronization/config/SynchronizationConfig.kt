/*
 * Pairs each data-side synchronization config with a domain-side preset and exposes eight fixed
 * combinations as companion values, one of which a caller picks. Each variant is built once, when
 * the companion is initialised, and is then shared. As a data class, two instances compare equal
 * when both parts are equal.
 */
package co.fentetia.atlas.synchronization.config

import co.fentetia.atlas.synchronization.data.config.SynchronizationDataConfig
import co.fentetia.atlas.synchronization.domain.config.SynchronizationDomainConfig

/**
 * Contains the list of all the different synchronization configurations included in the application.
 */
data class SynchronizationConfig(
    val dataConfig: SynchronizationDataConfig,
    val domainConfig: SynchronizationDomainConfig,
) {

    companion object {

        /**
         * No two variants reference the same data-config name or the same preset name, so choosing
         * a property picks both halves at once.
         */
        val variantOne = SynchronizationConfig(
            SynchronizationDataConfig.standardConfig,
            SynchronizationDomainConfig.presetOne
        )

        val variantTwo = SynchronizationConfig(
            SynchronizationDataConfig.standardConfigCopy,
            SynchronizationDomainConfig.presetTwo
        )

        val variantThree = SynchronizationConfig(
            SynchronizationDataConfig.installedAppsConfig,
            SynchronizationDomainConfig.presetThree
        )

        val variantFour = SynchronizationConfig(
            SynchronizationDataConfig.fallbackConfig,
            SynchronizationDomainConfig.presetFour
        )

        val variantFive = SynchronizationConfig(
            SynchronizationDataConfig.installedAppsFallbackConfig,
            SynchronizationDomainConfig.presetFive
        )

        val variantSix = SynchronizationConfig(
            SynchronizationDataConfig.installedAppsOverrideConfig,
            SynchronizationDomainConfig.presetSix
        )

        val variantSeven = SynchronizationConfig(
            SynchronizationDataConfig.minimalConfig,
            SynchronizationDomainConfig.presetSeven
        )

        val variantEight = SynchronizationConfig(
            SynchronizationDataConfig.extendedConfig,
            SynchronizationDomainConfig.presetEight
        )
    }
}
