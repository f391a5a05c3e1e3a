/*
 * Groups seven nullable AmountWithIsoCodeResponse amounts for a repayment schedule.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * No field has a default, so callers must pass all seven, using null for any that are absent.
 */
data class RepaymentScheduleAccumulatedPendingBalancesDto(
    val accumulatedPrincipal: AmountWithIsoCodeResponse?,
    val accumulatedProcessingFee: AmountWithIsoCodeResponse?,
    val accumulatedInterest: AmountWithIsoCodeResponse?,
    val accumulatedTax: AmountWithIsoCodeResponse?,
    val accumulatedRepaidAmounts: AmountWithIsoCodeResponse?,
    val lateCyclesTotalLateFee: AmountWithIsoCodeResponse?,
    val savingsOnLateFees: AmountWithIsoCodeResponse?
)
