/*
 * Repayment settings as a data class, plus companion presets that each set only the
 * decimal-repayment flag and keep the default direct-debit FAQ config.
 */
package co.fentetia.atlas.loans.repayment.domain.config

data class RepaymentDomainConfig(
    val isDecimalRepaymentAllowed: Boolean,
    /** The direct-debit FAQ's page (read by its config factory; the flow's one market's help center path). */
    val directDebitFaqUrlConfig: DirectDebitFaqUrlDomainConfig = DirectDebitFaqUrlDomainConfig.urlPath,
) {
    companion object {
        /**
         * standardConfigB through standardConfigI all pass false and take the same default, so
         * they hold the same settings and differ only by name.
         */
        val standardConfigB = RepaymentDomainConfig(
            isDecimalRepaymentAllowed = false,
        )
        val standardConfigC = RepaymentDomainConfig(
            isDecimalRepaymentAllowed = false,
        )
        val standardConfigD = RepaymentDomainConfig(
                isDecimalRepaymentAllowed = false,
                )
        val standardConfigE = RepaymentDomainConfig(
                isDecimalRepaymentAllowed = false,
                )

        /**
         * The only preset here that allows decimal repayment amounts.
         */
        val decimalRepaymentConfig = RepaymentDomainConfig(
            isDecimalRepaymentAllowed = true,
        )
        val standardConfigG = RepaymentDomainConfig(
            isDecimalRepaymentAllowed = false,
        )

        val standardConfigH = RepaymentDomainConfig(
            isDecimalRepaymentAllowed = false,
        )

        val standardConfigI = RepaymentDomainConfig(
            isDecimalRepaymentAllowed = false,
        )

    }
}
