/*
 * Bundles one setting for each loan-offer screen into a single value, and the companion defines
 * fixed presets that pair these settings. Each preset sets an effective-interest-rate flag plus
 * sub-configs taken from the companions of the item, loan information, select-date, review and
 * select-amount config types. Because this is a data class, presets compare by value: two presets
 * with equal fields are equal whatever their names. A variant can be built with copy.
 */
package co.fentetia.atlas.loans.offer.presentation.config

data class LoanOfferUiConfig(
    val isEffectiveInterestRatesImplemented: Boolean,
    val loanInformationUiConfig: LoanInformationUiConfig,
    val loanTermItemUiConfig: LoanTermItemUiConfig,
    val loanTermSelectDateUiConfig: LoanTermSelectDateUiConfig,
    val loanTermsReviewUiConfig: LoanTermsReviewUiConfig,
    val loanTermsSelectAmountUiConfig: LoanTermsSelectAmountUiConfig
) {

    companion object {
        /**
         * Baseline preset: rates are off and the loan information, select-date, review and amount
         * slots are all NotImplemented.
         */
        val notImplementedConfig = LoanOfferUiConfig(
            isEffectiveInterestRatesImplemented = false,
            loanInformationUiConfig = LoanInformationUiConfig.NotImplemented,
            loanTermItemUiConfig = LoanTermItemUiConfig.standardItemConfig,
            loanTermSelectDateUiConfig = LoanTermSelectDateUiConfig.NotImplemented,
            loanTermsReviewUiConfig = LoanTermsReviewUiConfig.NotImplemented,
            loanTermsSelectAmountUiConfig = LoanTermsSelectAmountUiConfig.NotImplemented
        )

        /**
         * Differs from notImplementedConfig only in its item config. compactItemConfig holds the
         * same values as standardItemConfig, so compactConfig equals notImplementedConfig.
         */
        val compactConfig = LoanOfferUiConfig(
            isEffectiveInterestRatesImplemented = false,
            loanInformationUiConfig = LoanInformationUiConfig.NotImplemented,
            loanTermItemUiConfig = LoanTermItemUiConfig.compactItemConfig,
            loanTermSelectDateUiConfig = LoanTermSelectDateUiConfig.NotImplemented,
            loanTermsReviewUiConfig = LoanTermsReviewUiConfig.NotImplemented,
            loanTermsSelectAmountUiConfig = LoanTermsSelectAmountUiConfig.NotImplemented
        )

        /**
         * wideItemConfig also holds (false, 3), so wideConfig equals both notImplementedConfig and
         * compactConfig.
         */
        val wideConfig = LoanOfferUiConfig(
            isEffectiveInterestRatesImplemented = false,
            loanInformationUiConfig = LoanInformationUiConfig.NotImplemented,
            loanTermItemUiConfig = LoanTermItemUiConfig.wideItemConfig,
            loanTermSelectDateUiConfig = LoanTermSelectDateUiConfig.NotImplemented,
            loanTermsReviewUiConfig = LoanTermsReviewUiConfig.NotImplemented,
            loanTermsSelectAmountUiConfig = LoanTermsSelectAmountUiConfig.NotImplemented
        )

        /**
         * Only the two presets with the rate flag set to true carry an Implemented loan
         * information config. This one uses the ke URLs, and effectiveRatesConfig uses the default
         * URLs.
         */
        val keEffectiveRatesConfig = LoanOfferUiConfig(
            isEffectiveInterestRatesImplemented = true,
            loanInformationUiConfig = LoanInformationUiConfig.keUrlConfig,
            loanTermItemUiConfig = LoanTermItemUiConfig.detailedItemConfig,
            loanTermSelectDateUiConfig = LoanTermSelectDateUiConfig.NotImplemented,
            loanTermsReviewUiConfig = LoanTermsReviewUiConfig.NotImplemented,
            loanTermsSelectAmountUiConfig = LoanTermsSelectAmountUiConfig.NotImplemented
        )

        /**
         * This is the only preset that uses zeroTrimItemConfig, so it is the only one with
         * isFeeTypeTaxApplicable true and a trim length of 0.
         */
        val effectiveRatesConfig = LoanOfferUiConfig(
            isEffectiveInterestRatesImplemented = true,
            loanInformationUiConfig = LoanInformationUiConfig.defaultUrlConfig,
            loanTermItemUiConfig = LoanTermItemUiConfig.zeroTrimItemConfig,
            loanTermSelectDateUiConfig = LoanTermSelectDateUiConfig.standardEcoConfig,
            loanTermsReviewUiConfig = LoanTermsReviewUiConfig.standardConfig,
            loanTermsSelectAmountUiConfig = LoanTermsSelectAmountUiConfig.standardConfig
        )

        /**
         * Differs from notImplementedConfig only in its item and select-date values. Its item
         * config still holds (false, 3).
         */
        val selectDateNotImplementedConfig = LoanOfferUiConfig(
            isEffectiveInterestRatesImplemented = false,
            loanInformationUiConfig = LoanInformationUiConfig.NotImplemented,
            loanTermItemUiConfig = LoanTermItemUiConfig.selectDateNotImplementedItemConfig,
            loanTermSelectDateUiConfig = LoanTermSelectDateUiConfig.notImplementedConfig,
            loanTermsReviewUiConfig = LoanTermsReviewUiConfig.NotImplemented,
            loanTermsSelectAmountUiConfig = LoanTermsSelectAmountUiConfig.NotImplemented
        )

        /**
         * Configures review and amount with their ph values and select date with
         * standardConfig (not eligible for the pricing test). It has no loan information config.
         */
        val phConfig = LoanOfferUiConfig(
            isEffectiveInterestRatesImplemented = false,
            loanInformationUiConfig = LoanInformationUiConfig.NotImplemented,
            loanTermItemUiConfig = LoanTermItemUiConfig.phItemConfig,
            loanTermSelectDateUiConfig = LoanTermSelectDateUiConfig.standardConfig,
            loanTermsReviewUiConfig = LoanTermsReviewUiConfig.phConfig,
            loanTermsSelectAmountUiConfig = LoanTermsSelectAmountUiConfig.phConfig
        )

        /**
         * Same shape as selectDateNotImplementedConfig, but it uses the default select-date
         * config. Both item configs hold (false, 3).
         */
        val defaultSelectDateConfig = LoanOfferUiConfig(
            isEffectiveInterestRatesImplemented = false,
            loanInformationUiConfig = LoanInformationUiConfig.NotImplemented,
            loanTermItemUiConfig = LoanTermItemUiConfig.defaultSelectDateItemConfig,
            loanTermSelectDateUiConfig = LoanTermSelectDateUiConfig.defaultConfig,
            loanTermsReviewUiConfig = LoanTermsReviewUiConfig.NotImplemented,
            loanTermsSelectAmountUiConfig = LoanTermsSelectAmountUiConfig.NotImplemented
        )
    }
}
