package co.fentetia.atlas.synchronization.data.config

/**
 * The data half of a SynchronizationConfig: one named instance per synchronization variant.
 * SynchronizationConfig pairs each with a SynchronizationDomainConfig preset.
 */
class SynchronizationDataConfig private constructor() {

    companion object {
        val standardConfig = SynchronizationDataConfig()
        val standardConfigCopy = SynchronizationDataConfig()
        val installedAppsConfig = SynchronizationDataConfig()
        val fallbackConfig = SynchronizationDataConfig()
        val installedAppsFallbackConfig = SynchronizationDataConfig()
        val installedAppsOverrideConfig = SynchronizationDataConfig()
        val minimalConfig = SynchronizationDataConfig()
        val extendedConfig = SynchronizationDataConfig()
    }
}
