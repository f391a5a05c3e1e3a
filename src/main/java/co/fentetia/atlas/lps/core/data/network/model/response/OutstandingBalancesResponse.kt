/*
 * Holds a loan's outstanding balance split into optional components, and derives combined fee, tax
 * and late-fee amounts from them.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class OutstandingBalancesResponse(
    val totalBalance: AmountWithIsoCodeResponse? = null,
    val principalBalance: AmountWithIsoCodeResponse? = null,
    val processingFeeBalance: AmountWithIsoCodeResponse? = null,
    val interestBalance: AmountWithIsoCodeResponse? = null,
    val lateFeeBalance: AmountWithIsoCodeResponse? = null,
    val taxOnProcessingFeeBalance: AmountWithIsoCodeResponse? = null,
    val taxOnInterestBalance: AmountWithIsoCodeResponse? = null,
    val taxOnLateFeeBalance: AmountWithIsoCodeResponse? = null,
) {
    /**
     * Each getter sums two components, counting a missing one as 0.0 (processing 10.0 with no late
     * fee gives 10.0), and takes its code from totalBalance, so the code is null when totalBalance
     * is absent.
     */
    fun getFeeBalance() = AmountWithIsoCodeResponse(
        (processingFeeBalance?.amount ?: 0.0) + (lateFeeBalance?.amount ?: 0.0),
        totalBalance?.isoCode
    )

    fun getTaxBalance() = AmountWithIsoCodeResponse(
        (taxOnProcessingFeeBalance?.amount ?: 0.0) + (taxOnInterestBalance?.amount ?: 0.0),
        totalBalance?.isoCode
    )
    fun getTotalLateFeeBalance() = AmountWithIsoCodeResponse(
        (lateFeeBalance?.amount ?: 0.0) + (taxOnLateFeeBalance?.amount ?: 0.0),
        totalBalance?.isoCode
    )
}
