/*
 * Bundles one UI config and one domain config into a single cards setup, and offers eight
 * ready-made pairings as companion values. Each preset is named after its presentation side. Its
 * domain side comes from LpsCardsDomainConfig under a different name, so
 * automatedKycFocusedConfig, for example, carries disbursementBasedConfig. The di factories below
 * read presentationConfig and domainConfig from the LpsCardsConfig supplied to them.
 */
package co.fentetia.atlas.lps.cards.config

import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig

/**
 * This is the base configuration data class for Cards.
 *
 * @property presentationConfig Contains the configuration which can be used to update the Cards UI.
 * @property domainConfig Contains the configuration which can be used to update the business logic for Cards.
 */
data class LpsCardsConfig(
    val presentationConfig: LpsCardsUiConfig,
    val domainConfig: LpsCardsDomainConfig,
) {

    /**
     * The presets are built when the companion is first initialized, and they read the
     * LpsCardsUiConfig and LpsCardsDomainConfig companion values at that moment. The same instance
     * of each preset is returned to every caller.
     */
    companion object {

        /**
         * Only this preset pairs its UI side with notImplementedConfig.
         */
        val preDisbursementFocusedConfig = LpsCardsConfig(
            presentationConfig = LpsCardsUiConfig.preDisbursementFocusedConfig,
            domainConfig = LpsCardsDomainConfig.notImplementedConfig,
        )

        val preDisbursementFocusedSecondConfig = LpsCardsConfig(
            presentationConfig = LpsCardsUiConfig.preDisbursementFocusedSecondConfig,
            domainConfig = LpsCardsDomainConfig.standardConfig,
        )

        val preDisbursementFocusedThirdConfig = LpsCardsConfig(
            presentationConfig = LpsCardsUiConfig.preDisbursementFocusedThirdConfig,
            domainConfig = LpsCardsDomainConfig.fallbackConfig,
        )

        val automatedKycFocusedConfig = LpsCardsConfig(
            presentationConfig = LpsCardsUiConfig.automatedKycFocusedConfig,
            domainConfig = LpsCardsDomainConfig.disbursementBasedConfig,
        )

        val disbursementFocusedConfig = LpsCardsConfig(
            presentationConfig = LpsCardsUiConfig.disbursementFocusedConfig,
            domainConfig = LpsCardsDomainConfig.dueDateBasedConfig,
        )

        val preDisbursementFocusedFourthConfig = LpsCardsConfig(
            presentationConfig = LpsCardsUiConfig.preDisbursementFocusedFourthConfig,
            domainConfig = LpsCardsDomainConfig.reviewConfig,
        )

        val preDisbursementFocusedFifthConfig = LpsCardsConfig(
            presentationConfig = LpsCardsUiConfig.preDisbursementFocusedFifthConfig,
            domainConfig = LpsCardsDomainConfig.extendedConfig,
        )

        val manualKycFocusedConfig = LpsCardsConfig(
            presentationConfig = LpsCardsUiConfig.manualKycFocusedConfig,
            domainConfig = LpsCardsDomainConfig.drawConsentConfig,
        )
    }
}
