/*
 * Bundles per-product card behaviour: a delinquency config plus two flags, one saying whether to
 * launch offer details and one saying whether draw consent must be validated. The companion offers
 * preset combinations to pick from instead of building one inline.
 */
package co.fentetia.atlas.lps.cards.domain.config

data class LpsCardsDomainConfig(
    val delinquencyDomainConfig: DeliquencyDomainConfig,
    val shouldLaunchOfferDetails: Boolean,
    val requiresDrawConsentValidation: Boolean
) {
    companion object {
        /**
         * notImplementedConfig, standardConfig, reviewConfig, extendedConfig and fallbackConfig
         * all hold identical values (NotImplemented, true, false). Since this is a data class they
         * are equal under ==, so code cannot tell which of these presets was chosen by comparing
         * values.
         */
        val notImplementedConfig = LpsCardsDomainConfig(
            delinquencyDomainConfig = DeliquencyDomainConfig.NotImplemented,
            shouldLaunchOfferDetails = true,
            requiresDrawConsentValidation = false
        )

        /**
         * This is the only preset with shouldLaunchOfferDetails false, and it reuses the shared
         * DeliquencyDomainConfig.disbursementBased instance.
         */
        val disbursementBasedConfig = LpsCardsDomainConfig(
            delinquencyDomainConfig = DeliquencyDomainConfig.disbursementBased,
            shouldLaunchOfferDetails = false,
            requiresDrawConsentValidation = false
        )

        val dueDateBasedConfig = LpsCardsDomainConfig(
            delinquencyDomainConfig = DeliquencyDomainConfig.dueDateBased,
            shouldLaunchOfferDetails = true,
            requiresDrawConsentValidation = false
        )

        val standardConfig = LpsCardsDomainConfig(
            delinquencyDomainConfig = DeliquencyDomainConfig.NotImplemented,
            shouldLaunchOfferDetails = true,
            requiresDrawConsentValidation = false
        )
        val reviewConfig = LpsCardsDomainConfig(
            delinquencyDomainConfig = DeliquencyDomainConfig.NotImplemented,
            shouldLaunchOfferDetails = true,
            requiresDrawConsentValidation = false
        )
        val extendedConfig = LpsCardsDomainConfig(
            delinquencyDomainConfig = DeliquencyDomainConfig.NotImplemented,
            shouldLaunchOfferDetails = true,
            requiresDrawConsentValidation = false
        )
        /**
         * This is the only preset with requiresDrawConsentValidation set to true.
         */
        val drawConsentConfig = LpsCardsDomainConfig(
            delinquencyDomainConfig = DeliquencyDomainConfig.NotImplemented,
            shouldLaunchOfferDetails = true,
            requiresDrawConsentValidation = true
        )
        val fallbackConfig = LpsCardsDomainConfig(
            delinquencyDomainConfig = DeliquencyDomainConfig.NotImplemented,
            shouldLaunchOfferDetails = true,
            requiresDrawConsentValidation = false
        )
    }
}
