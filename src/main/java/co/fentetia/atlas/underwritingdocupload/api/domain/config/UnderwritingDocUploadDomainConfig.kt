package co.fentetia.atlas.underwritingdocupload.api.domain.config

/**
 * Domain configuration for the Underwriting Document Upload feature.
 *
 * This data class holds configuration related to the domain logic of the feature, specifically
 * whether the feature is enabled. It also provides several pre-defined configurations for
 * various scenarios like initial setup, enabled, disabled, and previewing.
 *
 * @param isUnderwritingDocUploadFeatureEnabled Boolean flag indicating whether the underwriting
 * document upload feature is enabled.
 */
data class UnderwritingDocUploadDomainConfig constructor(
    val isUnderwritingDocUploadFeatureEnabled: Boolean
) {
    /**
     * Only enabledDomain and featureDomain hold true. The other six hold false. Because this is a
     * data class, those six compare equal to one another, so equality cannot tell, for example,
     * fallbackDomain from disabledDomain. Changing a preset here changes every
     * UnderwritingDocUploadConfig built from it.
     */
    companion object {
        // Initially, the feature is disabled.
        val initialDomain: UnderwritingDocUploadDomainConfig =
            UnderwritingDocUploadDomainConfig(false)

        // By default, the feature is disabled.
        val defaultDomain: UnderwritingDocUploadDomainConfig =
            UnderwritingDocUploadDomainConfig(false)

        // For previewing, the feature is disabled.
        val previewDomain: UnderwritingDocUploadDomainConfig =
            UnderwritingDocUploadDomainConfig(false)

        // As a fallback, the feature is disabled.
        val fallbackDomain: UnderwritingDocUploadDomainConfig =
            UnderwritingDocUploadDomainConfig(false)

        // A specific configuration to enable the feature.
        val enabledDomain: UnderwritingDocUploadDomainConfig =
            UnderwritingDocUploadDomainConfig(true)

        // A restricted configuration with the feature disabled.
        val restrictedDomain: UnderwritingDocUploadDomainConfig =
            UnderwritingDocUploadDomainConfig(false)

        // A feature-specific configuration with the feature enabled.
        val featureDomain: UnderwritingDocUploadDomainConfig =
            UnderwritingDocUploadDomainConfig(true)

        // A configuration with the feature disabled.
        val disabledDomain: UnderwritingDocUploadDomainConfig =
            UnderwritingDocUploadDomainConfig(false)
    }
}
