/*
 * Bundles one configuration for each loan feature into a single data class: cards, core,
 * repayment, not-approved and offer. The companion object defines eight fixed presets, variant1 to
 * variant8, and each one picks a preset from every feature config. Because LoansConfig is a data
 * class, a preset can be compared by value or adjusted with copy() without changing the shared
 * companion instances.
 */
package co.fentetia.atlas.loans.config

import co.fentetia.atlas.loans.card.config.LoanCardsConfig
import co.fentetia.atlas.loans.core.config.LoansCoreConfig
import co.fentetia.atlas.loans.notapproved.config.LoansNotApprovedConfig
import co.fentetia.atlas.loans.offer.config.LoanOfferConfig
import co.fentetia.atlas.loans.repayment.config.RepaymentConfig

data class LoansConfig(
    val loanCardsConfig: LoanCardsConfig,
    val loanCoreConfig: LoansCoreConfig,
    val repaymentConfig: RepaymentConfig,
    val loansNotApprovedConfig: LoansNotApprovedConfig,
    val loanOfferConfig: LoanOfferConfig,
) {
    /**
     * The presets line up by number. variantN takes LoanOfferConfig.variantN, plus the
     * LoanCardsConfig preset and RepaymentConfig of the same ordinal. For example, variant3 pairs
     * presetThree, variantD, TertiaryRepaymentConfig, thirdConfig and LoanOfferConfig.variant3.
     */
    companion object {

        /**
         * The core configs run one letter ahead of the variant number, starting at variantB rather
         * than variantA.
         */
        val variant1 = LoansConfig(
            loanCardsConfig = LoanCardsConfig.presetOne,
            loanCoreConfig = LoansCoreConfig.variantB,
            repaymentConfig = RepaymentConfig.PrimaryRepaymentConfig,
            loansNotApprovedConfig = LoansNotApprovedConfig.firstConfig,
            loanOfferConfig = LoanOfferConfig.variant1,
        )

        val variant2 = LoansConfig(
            loanCardsConfig = LoanCardsConfig.presetTwo,
            loanCoreConfig = LoansCoreConfig.variantC,
            repaymentConfig = RepaymentConfig.SecondaryRepaymentConfig,
            loansNotApprovedConfig = LoansNotApprovedConfig.secondConfig,
            loanOfferConfig = LoanOfferConfig.variant2,
        )

        val variant3 = LoansConfig(
            loanCardsConfig = LoanCardsConfig.presetThree,
            loanCoreConfig = LoansCoreConfig.variantD,
            repaymentConfig = RepaymentConfig.TertiaryRepaymentConfig,
            loansNotApprovedConfig = LoansNotApprovedConfig.thirdConfig,
            loanOfferConfig = LoanOfferConfig.variant3,
        )
        val variant4 = LoansConfig(
            loanCardsConfig = LoanCardsConfig.presetFour,
            loanCoreConfig = LoansCoreConfig.variantE,
            repaymentConfig = RepaymentConfig.QuaternaryRepaymentConfig,
            loansNotApprovedConfig = LoansNotApprovedConfig.fourthConfig,
            loanOfferConfig = LoanOfferConfig.variant4,
        )

        /**
         * This preset breaks the ordinal naming of the not-approved configs: it uses
         * rebrandedConfig where the pattern would give a fifth preset.
         */
        val variant5 = LoansConfig(
            loanCardsConfig = LoanCardsConfig.presetFive,
            loanCoreConfig = LoansCoreConfig.variantF,
            repaymentConfig = RepaymentConfig.QuinaryRepaymentConfig,
            loansNotApprovedConfig = LoansNotApprovedConfig.rebrandedConfig,
            loanOfferConfig = LoanOfferConfig.variant5,
        )
        val variant6 = LoansConfig(
            loanCardsConfig = LoanCardsConfig.presetSix,
            loanCoreConfig = LoansCoreConfig.variantG,
            repaymentConfig = RepaymentConfig.SenaryRepaymentConfig,
            loansNotApprovedConfig = LoansNotApprovedConfig.sixthConfig,
            loanOfferConfig = LoanOfferConfig.variant6,
        )
        val variant7 = LoansConfig(
            loanCardsConfig = LoanCardsConfig.presetSeven,
            loanCoreConfig = LoansCoreConfig.variantH,
            repaymentConfig = RepaymentConfig.SeptenaryRepaymentConfig,
            loansNotApprovedConfig = LoansNotApprovedConfig.seventhConfig,
            loanOfferConfig = LoanOfferConfig.variant7,
        )
        /**
         * This is the last preset. Any further preset must supply all five feature configs,
         * because the constructor has no default values.
         */
        val variant8 = LoansConfig(
            loanCardsConfig = LoanCardsConfig.presetEight,
            loanCoreConfig = LoansCoreConfig.variantI,
            repaymentConfig = RepaymentConfig.OctonaryRepaymentConfig,
            loansNotApprovedConfig = LoansNotApprovedConfig.eighthConfig,
            loanOfferConfig = LoanOfferConfig.variant8,
        )
    }
}
