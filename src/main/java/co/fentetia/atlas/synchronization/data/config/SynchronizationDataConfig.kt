package co.fentetia.atlas.synchronization.data.config

import co.fentetia.atlas.synchronization.config.DeviceReaderConfig

/**
 * The data half of a SynchronizationConfig: one named instance per synchronization variant, each with
 * the device reader config whose data types its country reads. SynchronizationConfig pairs each with a
 * SynchronizationDomainConfig preset. DeviceReaderConfig names four countries; the others read as their
 * region's named one does (DO, GT and PA as MX, VN as PH).
 */
class SynchronizationDataConfig private constructor(val readerConfig: DeviceReaderConfig) {

    companion object {
        val standardConfig = SynchronizationDataConfig(DeviceReaderConfig.MX)
        val standardConfigCopy = SynchronizationDataConfig(DeviceReaderConfig.MX)
        val installedAppsConfig = SynchronizationDataConfig(DeviceReaderConfig.IN)
        val fallbackConfig = SynchronizationDataConfig(DeviceReaderConfig.KE)
        val installedAppsFallbackConfig = SynchronizationDataConfig(DeviceReaderConfig.MX)
        val installedAppsOverrideConfig = SynchronizationDataConfig(DeviceReaderConfig.MX)
        val minimalConfig = SynchronizationDataConfig(DeviceReaderConfig.PH)
        val extendedConfig = SynchronizationDataConfig(DeviceReaderConfig.PH)
    }
}
