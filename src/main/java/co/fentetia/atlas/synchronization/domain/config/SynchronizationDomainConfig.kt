package co.fentetia.atlas.synchronization.domain.config

import co.fentetia.common.readers.domain.SmsFilterDomainConfig

/**
 * The domain half of a SynchronizationConfig: the SMS filter settings that
 * SynchronizationDomainConfigModule hands on. The eight presets take SmsFilterDomainConfig's eight
 * named configs in order.
 */
data class SynchronizationDomainConfig(
    val smsFilterDomainConfig: SmsFilterDomainConfig,
) {

    companion object {
        val presetOne = SynchronizationDomainConfig(SmsFilterDomainConfig.defaultConfig)
        val presetTwo = SynchronizationDomainConfig(SmsFilterDomainConfig.secondaryConfig)
        val presetThree = SynchronizationDomainConfig(SmsFilterDomainConfig.tertiaryConfig)
        val presetFour = SynchronizationDomainConfig(SmsFilterDomainConfig.quaternaryConfig)
        val presetFive = SynchronizationDomainConfig(SmsFilterDomainConfig.regexConfig)
        val presetSix = SynchronizationDomainConfig(SmsFilterDomainConfig.fallbackConfig)
        val presetSeven = SynchronizationDomainConfig(SmsFilterDomainConfig.backupConfig)
        val presetEight = SynchronizationDomainConfig(SmsFilterDomainConfig.lastResortConfig)
    }
}
