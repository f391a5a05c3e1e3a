/*
 * Bundles a presentation-layer config and a domain-layer config into one value, and offers eight
 * ready-made pairings as companion constants. Each preset pairs the UI entry and the domain entry
 * whose names carry the same suffix, so a caller picks one preset instead of matching the two
 * halves itself.
 */
package co.fentetia.atlas.loans.card.config

import co.fentetia.atlas.loans.card.domain.config.LoanCardsDomainConfig
import co.fentetia.atlas.loans.card.presentation.config.LoanCardsUiConfig

/**
 * As a data class, two instances compare equal when both halves are equal, so presets built from
 * the same pair would be indistinguishable.
 */
data class LoanCardsConfig(
    val uiConfig: LoanCardsUiConfig,
    val domainConfig: LoanCardsDomainConfig
) {
    companion object {
        /**
         * Presets are created once, when the companion object first initialises; to change a
         * preset, change which pair of entries it names and keep the UI suffix and the domain
         * suffix matched.
         */
        val presetOne: LoanCardsConfig = LoanCardsConfig(
                uiConfig = LoanCardsUiConfig.configDo,
                domainConfig = LoanCardsDomainConfig.doConfig
        )
        val presetTwo: LoanCardsConfig = LoanCardsConfig(
                uiConfig = LoanCardsUiConfig.configGt,
                domainConfig = LoanCardsDomainConfig.gtConfig
        )
        val presetThree: LoanCardsConfig = LoanCardsConfig(
                uiConfig = LoanCardsUiConfig.configIn,
                domainConfig = LoanCardsDomainConfig.inConfig
        )
        val presetFour: LoanCardsConfig = LoanCardsConfig(
                uiConfig = LoanCardsUiConfig.configKe,
                domainConfig = LoanCardsDomainConfig.keConfig
        )
        val presetFive: LoanCardsConfig = LoanCardsConfig(
                uiConfig = LoanCardsUiConfig.configMx,
                domainConfig = LoanCardsDomainConfig.mxConfig
        )
        val presetSix: LoanCardsConfig = LoanCardsConfig(
                uiConfig = LoanCardsUiConfig.configPa,
                domainConfig = LoanCardsDomainConfig.paConfig
        )
        val presetSeven: LoanCardsConfig = LoanCardsConfig(
                uiConfig = LoanCardsUiConfig.configPh,
                domainConfig = LoanCardsDomainConfig.phConfig
        )
        val presetEight: LoanCardsConfig = LoanCardsConfig(
                uiConfig = LoanCardsUiConfig.configVn,
                domainConfig = LoanCardsDomainConfig.vnConfig
        )
    }
}
