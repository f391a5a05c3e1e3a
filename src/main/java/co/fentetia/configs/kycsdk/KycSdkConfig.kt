/*
 * Pairs a KYC SDK domain config with a UI config and holds one ready-made pairing per market as
 * companion values. Each value is built once, when the companion is first initialized, and every
 * use gets that same instance.
 */
package co.fentetia.configs.kycsdk

import co.fentetia.configs.kycsdk.domain.KycSdkDomainConfig
import co.fentetia.configs.kycsdk.presentation.KycSdkUiConfig

/**
 * Because this is a data class, two instances are equal when both parts are equal, and copy can
 * swap just one part.
 */
data class KycSdkConfig(
    val domainConfig: KycSdkDomainConfig,
    val uiConfig: KycSdkUiConfig,
) {
    companion object {
        val mexicoConfig: KycSdkConfig =
            KycSdkConfig(KycSdkDomainConfig.mexicoConfig, KycSdkUiConfig.defaultUiConfig)
        val mexicoAltConfig: KycSdkConfig =
            KycSdkConfig(KycSdkDomainConfig.mexicoAltConfig, KycSdkUiConfig.mexicoAltUiConfig)
        val indiaConfig: KycSdkConfig =
            KycSdkConfig(KycSdkDomainConfig.indiaConfig, KycSdkUiConfig.indiaUiConfig)
        val kenyaConfig: KycSdkConfig =
            KycSdkConfig(KycSdkDomainConfig.kenyaConfig, KycSdkUiConfig.kenyaUiConfig)
        val mexicoSecondaryConfig: KycSdkConfig =
            KycSdkConfig(KycSdkDomainConfig.mexicoSecondaryConfig, KycSdkUiConfig.usdUiConfig)
        val colombiaConfig: KycSdkConfig =
            KycSdkConfig(KycSdkDomainConfig.colombiaConfig, KycSdkUiConfig.usdSmallUiConfig)
        val philippinesConfig: KycSdkConfig =
            KycSdkConfig(KycSdkDomainConfig.philippinesConfig, KycSdkUiConfig.philippinesUiConfig)
    }
}
