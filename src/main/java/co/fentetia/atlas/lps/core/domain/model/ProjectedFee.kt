/*
 * Holds one projected fee for a date, with its interest, tax and processing-fee rates and money
 * totals. Its flags and sums are computed from the stored fields each time they are read.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import java.util.Date

data class ProjectedFee(
    val date: Date,
    val totalInterest: Money?,
    val dayInterest: Money,
    val dayTaxOnInterest: Money,
    val interestRate: Double,
    val fixedInterestRate: Double,
    val taxOnInterestRate: Double,
    val taxOnProcessingFeeRate: Double,
    val processingFeeRate: Double?,
    val totalProcessingFee: Money?,
    val lateFeeRate: Double,
    val contractualDueDate: Date,
    val monthlyEffectiveInterestRate: Double,
    val totalBalance: Money,
    val totalTaxOnInterest: Money,
    val totalTaxOnProcessingFee: Money,
    val totalTaxOnLateFee: Money,
    val nonCashCreditsAvailable: Money,
    val totalPrincipal: Money?,
    val selectableDueDate: Boolean = false,
) {
    val hasCreditsAvailable
        get() = nonCashCreditsAvailable.isGreaterThanZero()

    /**
     * A null processingFeeRate counts as 0.0, so this is false; only a strictly positive rate
     * makes it true.
     */
    val hasProcessingFee get() = (processingFeeRate ?: 0.0) > 0.0

    val hasTax get() = taxOnInterestRate > 0.0

    /**
     * The day's interest plus its tax; for example, 10 and 1.6 give 11.6.
     */
    val totalDayInterest: Money
        get() = dayInterest + dayTaxOnInterest

    val totalTax
        get() = totalTaxOnInterest + totalTaxOnProcessingFee + totalTaxOnLateFee
}
