/*
 * Holds the display settings for a single loan term row: whether the fee-type tax applies, and a
 * trim length for the interest item string. The companion defines eight named presets, and seven
 * of them share the values (false, 3). Because this is a data class, those seven compare equal.
 */
package co.fentetia.atlas.loans.offer.presentation.config

/**
 * trimLengthOfInterestItemString has no range check here, so any Int is accepted at construction.
 */
data class LoanTermItemUiConfig(
    val isFeeTypeTaxApplicable: Boolean,
    val trimLengthOfInterestItemString: Int
) {

    companion object {
        val standardItemConfig = LoanTermItemUiConfig(
            isFeeTypeTaxApplicable = false, trimLengthOfInterestItemString = 3
        )

        val compactItemConfig = LoanTermItemUiConfig(
            isFeeTypeTaxApplicable = false, trimLengthOfInterestItemString = 3
        )

        val wideItemConfig = LoanTermItemUiConfig(
            isFeeTypeTaxApplicable = false, trimLengthOfInterestItemString = 3
        )

        val detailedItemConfig = LoanTermItemUiConfig(
            isFeeTypeTaxApplicable = false, trimLengthOfInterestItemString = 3
        )

        /**
         * Among the LoanOfferUiConfig presets, only effectiveRatesConfig uses this one. It is the
         * only item preset with the tax applied and a trim length of 0.
         */
        val zeroTrimItemConfig = LoanTermItemUiConfig(
            isFeeTypeTaxApplicable = true, trimLengthOfInterestItemString = 0
        )

        val selectDateNotImplementedItemConfig = LoanTermItemUiConfig(
            isFeeTypeTaxApplicable = false, trimLengthOfInterestItemString = 3
        )

        val phItemConfig = LoanTermItemUiConfig(
            isFeeTypeTaxApplicable = false, trimLengthOfInterestItemString = 3
        )

        val defaultSelectDateItemConfig = LoanTermItemUiConfig(
            isFeeTypeTaxApplicable = false, trimLengthOfInterestItemString = 3
        )

    }

}
