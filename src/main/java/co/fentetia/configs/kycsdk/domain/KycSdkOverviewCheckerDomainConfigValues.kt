/*
 * Holds one KycSdkOverviewCheckerDomainConfig per market, each built from a single positional
 * Boolean, which the companion entries of KycSdkDomainConfig pick up by name.
 */
package co.fentetia.configs.kycsdk.domain

import co.fentetia.thirdpartykyc.config.domain.KycSdkOverviewCheckerDomainConfig

object KycSdkOverviewCheckerDomainConfigValues {
    val mexicoChecker = KycSdkOverviewCheckerDomainConfig(
        true
    )
    val mexicoCheckerAlt = KycSdkOverviewCheckerDomainConfig(
        true
    )
    val indiaChecker = KycSdkOverviewCheckerDomainConfig(
        true
    )
    /**
     * kenyaChecker is the only checker built with false; the other six pass true.
     */
    val kenyaChecker = KycSdkOverviewCheckerDomainConfig(
        false
    )
    val mexicoSecondaryChecker = KycSdkOverviewCheckerDomainConfig(
        true
    )
    val colombiaChecker = KycSdkOverviewCheckerDomainConfig(
        true
    )
    val philippinesChecker = KycSdkOverviewCheckerDomainConfig(
        true
    )
}
