/*
 * Holds one shared KycSdkFlowDomainConfig instance per market, each built from a single positional
 * Boolean, for the companion entries of KycSdkDomainConfig to reference by name.
 */
package co.fentetia.configs.kycsdk.domain

import co.fentetia.thirdpartykyc.config.domain.KycSdkFlowDomainConfig

object KycSdkFlowDomainConfigValues {
    val mexicoFlow = KycSdkFlowDomainConfig(
        true
    )
    val mexicoFlowAlt = KycSdkFlowDomainConfig(
        true
    )
    val indiaFlow = KycSdkFlowDomainConfig(
        true
    )
    val kenyaFlow = KycSdkFlowDomainConfig(
        true
    )
    val mexicoSecondaryFlow = KycSdkFlowDomainConfig(
        true
    )
    val colombiaFlow = KycSdkFlowDomainConfig(
        true
    )
    /**
     * This is the only flow built with false; every other entry here passes true.
     */
    val philippinesFlow = KycSdkFlowDomainConfig(
        false
    )
}
