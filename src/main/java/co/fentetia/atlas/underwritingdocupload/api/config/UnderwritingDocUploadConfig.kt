/*
 * Bundles one domain flag config with one UI document config into named presets that callers pick
 * from the companion object. Each preset only references shared instances from
 * UnderwritingDocUploadDomainConfig and UnderwritingDocUploadUiConfig, so the pairing decides
 * behaviour, not the preset name. Only enabledBankStatementConfig and enabledEWalletConfig combine
 * an enabled flag with a non-empty document list. Every other preset has the feature off, an empty
 * list and no suggestion.
 */
package co.fentetia.atlas.underwritingdocupload.api.config

import co.fentetia.atlas.underwritingdocupload.api.domain.config.UnderwritingDocUploadDomainConfig
import co.fentetia.atlas.underwritingdocupload.api.presentation.UnderwritingDocUploadUiConfig

/**
 * As a data class, two configs are equal when both halves are equal, so presets built from equal
 * parts compare equal: defaultConfig (false flag, empty list, null suggestion) equals
 * fallbackConfig (false flag, empty list, null suggestion).
 */
data class UnderwritingDocUploadConfig constructor(
    val domainConfig: UnderwritingDocUploadDomainConfig,
    val uiConfig: UnderwritingDocUploadUiConfig
) {
    companion object {
        // This is the initial configuration.
        val initialConfig =
            UnderwritingDocUploadConfig(
                domainConfig = UnderwritingDocUploadDomainConfig.initialDomain,
                uiConfig = UnderwritingDocUploadUiConfig.previewUi,
            )

        // This is the default configuration.
        val defaultConfig =
            UnderwritingDocUploadConfig(
                domainConfig = UnderwritingDocUploadDomainConfig.defaultDomain,
                uiConfig = UnderwritingDocUploadUiConfig.defaultUi,
            )

        // This is a preview configuration.
        val previewConfig = UnderwritingDocUploadConfig(
                domainConfig = UnderwritingDocUploadDomainConfig.previewDomain,
                uiConfig = UnderwritingDocUploadUiConfig.fallbackUi,
            )

        /**
         * Despite its name, this pairs the disabled fallbackDomain with the empty alternateUi, so
         * it turns nothing on.
         */
        val featureConfig =
            UnderwritingDocUploadConfig(
                domainConfig = UnderwritingDocUploadDomainConfig.fallbackDomain,
                uiConfig = UnderwritingDocUploadUiConfig.alternateUi,
            )

        // This is a configuration for specific features
        val enabledBankStatementConfig =
            UnderwritingDocUploadConfig(
                domainConfig = UnderwritingDocUploadDomainConfig.enabledDomain,
                uiConfig = UnderwritingDocUploadUiConfig.bankStatementUi,
            )

        /**
         * Enabled through featureDomain, with e-wallet offered and suggested first.
         */
        val enabledEWalletConfig =
            UnderwritingDocUploadConfig(
                domainConfig = UnderwritingDocUploadDomainConfig.featureDomain,
                uiConfig = UnderwritingDocUploadUiConfig.eWalletUi,
            )

        val disabledConfig =
            UnderwritingDocUploadConfig(
                domainConfig = UnderwritingDocUploadDomainConfig.restrictedDomain,
                uiConfig = UnderwritingDocUploadUiConfig.disabledUi,
            )

        val fallbackConfig =
            UnderwritingDocUploadConfig(
                domainConfig = UnderwritingDocUploadDomainConfig.disabledDomain,
                uiConfig = UnderwritingDocUploadUiConfig.initialUi,
            )

    }
}
