/*
 * Wraps a LoanOfferUiConfig in a LoanOfferConfig and offers eight ready-made presets in the
 * companion. Each preset wraps one of the LoanOfferUiConfig constants, and callers pick a preset
 * and read its uiConfig.
 */
package co.fentetia.atlas.loans.offer.config

import co.fentetia.atlas.loans.offer.presentation.config.LoanOfferUiConfig

data class LoanOfferConfig(val uiConfig: LoanOfferUiConfig) {
    companion object {
        /**
         * These are companion vals, so each preset is a single instance that every reader shares.
         */
        val variant1 = LoanOfferConfig(LoanOfferUiConfig.notImplementedConfig)
        val variant2 = LoanOfferConfig(LoanOfferUiConfig.compactConfig)
        val variant3 = LoanOfferConfig(LoanOfferUiConfig.wideConfig)
        val variant4 = LoanOfferConfig(LoanOfferUiConfig.keEffectiveRatesConfig)
        val variant5 = LoanOfferConfig(LoanOfferUiConfig.effectiveRatesConfig)
        val variant6 = LoanOfferConfig(LoanOfferUiConfig.selectDateNotImplementedConfig)
        val variant7 = LoanOfferConfig(LoanOfferUiConfig.phConfig)
        val variant8 = LoanOfferConfig(LoanOfferUiConfig.defaultSelectDateConfig)
    }

}
