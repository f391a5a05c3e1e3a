/*
 * Defines the per-market bundle of KYC domain settings and offers seven prebuilt entries in the
 * companion. Each entry takes its flow config and its overview checker config by name from
 * KycSdkFlowDomainConfigValues and KycSdkOverviewCheckerDomainConfigValues. It adds a privacy
 * policy URL, a KycPartner and an optional learn-more URL. Kotlin initializes those two value
 * objects on first access, so the companion can read them directly.
 */
package co.fentetia.configs.kycsdk.domain

import co.fentetia.thirdpartykyc.config.domain.KycPartner
import co.fentetia.thirdpartykyc.config.domain.KycSdkFlowDomainConfig
import co.fentetia.thirdpartykyc.config.domain.KycSdkOverviewCheckerDomainConfig

/**
 * As a data class, equals, hashCode and copy cover all five properties. A variant of an entry can
 * be made with copy without touching the shared companion values. learnMoreUrl is nullable, and
 * only kenyaConfig sets it.
 */
data class KycSdkDomainConfig(
    val kycSdkFlowDomainConfig: KycSdkFlowDomainConfig,
    val kycSdkOverviewCheckerDomainConfig: KycSdkOverviewCheckerDomainConfig,
    val privacyPolicyUrl: String,
    val kycPartner: KycPartner,
    val learnMoreUrl: String?,
) {
    companion object {
        /**
         * The three Mexico entries (this one, mexicoAltConfig and mexicoSecondaryConfig) use the
         * same privacy URL and partner. Their flow and checker values are all built with true.
         * They differ only in which named flow and checker objects they hold.
         */
        val mexicoConfig = KycSdkDomainConfig(
            kycSdkFlowDomainConfig = KycSdkFlowDomainConfigValues.mexicoFlow,
            kycSdkOverviewCheckerDomainConfig = KycSdkOverviewCheckerDomainConfigValues.mexicoChecker,
            privacyPolicyUrl = "https://lender-mx.example/aviso-de-privacidad-mx/",
            kycPartner = KycPartner.INCODE,
            learnMoreUrl = null,
        )

        val mexicoAltConfig = KycSdkDomainConfig(
            kycSdkFlowDomainConfig = KycSdkFlowDomainConfigValues.mexicoFlowAlt,
            kycSdkOverviewCheckerDomainConfig = KycSdkOverviewCheckerDomainConfigValues.mexicoCheckerAlt,
            privacyPolicyUrl = "https://lender-mx.example/aviso-de-privacidad-mx/",
            kycPartner = KycPartner.INCODE,
            learnMoreUrl = null,
        )

        /**
         * indiaConfig is the only entry whose kycPartner differs from the one the other six use.
         */
        val indiaConfig = KycSdkDomainConfig(
            kycSdkFlowDomainConfig = KycSdkFlowDomainConfigValues.indiaFlow,
            kycSdkOverviewCheckerDomainConfig = KycSdkOverviewCheckerDomainConfigValues.indiaChecker,
            privacyPolicyUrl = "https://lender-in.example/privacy-policy",
            kycPartner = KycPartner.DIGIO,
            learnMoreUrl = null,
        )

        /**
         * kenyaConfig is the only entry with a non-null learnMoreUrl and the only one using the
         * checker built with false. Likewise, kenyaUiConfig is the only UI config whose overview
         * sets learnMoreResId.
         */
        val kenyaConfig = KycSdkDomainConfig(
            kycSdkFlowDomainConfig = KycSdkFlowDomainConfigValues.kenyaFlow,
            kycSdkOverviewCheckerDomainConfig = KycSdkOverviewCheckerDomainConfigValues.kenyaChecker,
            privacyPolicyUrl = "https://lender.example/privacy-policy-ke/",
            kycPartner = KycPartner.INCODE,
            learnMoreUrl = "https://support-desk.example/hc/en-us/articles/36581096446612-Know-Your-Customer-KYC-ID-Verification",
        )

        val mexicoSecondaryConfig = KycSdkDomainConfig(
            kycSdkFlowDomainConfig = KycSdkFlowDomainConfigValues.mexicoSecondaryFlow,
            kycSdkOverviewCheckerDomainConfig = KycSdkOverviewCheckerDomainConfigValues.mexicoSecondaryChecker,
            privacyPolicyUrl = "https://lender-mx.example/aviso-de-privacidad-mx/",
            kycPartner = KycPartner.INCODE,
            learnMoreUrl = null,
        )

        val colombiaConfig = KycSdkDomainConfig(
            kycSdkFlowDomainConfig = KycSdkFlowDomainConfigValues.colombiaFlow,
            kycSdkOverviewCheckerDomainConfig = KycSdkOverviewCheckerDomainConfigValues.colombiaChecker,
            privacyPolicyUrl = "https://lender-co.example/pa/aviso-de-privacidad",
            kycPartner = KycPartner.INCODE,
            learnMoreUrl = null,
        )

        /**
         * philippinesConfig is the only entry whose flow config is built with false.
         */
        val philippinesConfig = KycSdkDomainConfig(
            kycSdkFlowDomainConfig = KycSdkFlowDomainConfigValues.philippinesFlow,
            kycSdkOverviewCheckerDomainConfig = KycSdkOverviewCheckerDomainConfigValues.philippinesChecker,
            privacyPolicyUrl = "https://lender.example/privacy-policy-ph/",
            kycPartner = KycPartner.INCODE,
            learnMoreUrl = null,
        )
    }
}
