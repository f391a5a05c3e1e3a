/*
 * Summary of a credit-line term: naming, pricing tier, periods, grace period, multiplier and fees,
 * with every field nullable.
 */
package co.fentetia.atlas.lps.core.data.dto

data class CreditLineTermSummaryDto(
    val termName: String?,
    val productType: String?,
    val pricingTierLabel: String?,
    val pricingTierConfig: String?,
    val termPeriods: String?,
    val gracePeriod: Int?,
    val amountMultiplier: Long?,
    val fees: List<CreditLineTermSummaryFeeDto>?,
)
