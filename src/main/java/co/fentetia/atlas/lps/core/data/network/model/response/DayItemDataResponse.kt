/*
 * Holds one dated entry of a network response, with per-day amounts and total amounts, each as an
 * AmountWithIsoCodeResponse, plus a due-date flag and a fixed interest rate.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * Every field is nullable and has no default, so Kotlin callers must pass all thirteen arguments
 * and null-check each value before use.
 */
data class DayItemDataResponse(
    val date: String?,
    val dayInterest: AmountWithIsoCodeResponse?,
    val dayTaxOnInterest: AmountWithIsoCodeResponse?,
    val dayLateFee: AmountWithIsoCodeResponse?,
    val totalBalance: AmountWithIsoCodeResponse?,
    val totalInterest: AmountWithIsoCodeResponse?,
    val totalProcessingFee: AmountWithIsoCodeResponse?,
    val totalTaxOnInterest: AmountWithIsoCodeResponse?,
    val totalTaxOnProcessingFee: AmountWithIsoCodeResponse?,
    val totalTaxOnLateFee: AmountWithIsoCodeResponse?,
    val totalPrincipal: AmountWithIsoCodeResponse?,
    val selectableDueDate: Boolean?,
    val fixedInterestRate: Double?,
)
