/*
 * Holds the dates, interest figures, fee rates and amounts, and tax totals for one schedule entry;
 * the late-fee amount, processing-fee rate and processing-fee amount may be null.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class AmortizationSchedule(
        val date: Date,
        val lateDate: Date,
        val interest: Money,
        val interestRate: Double,
        val interestPerDay: Money,
        val dayTaxOnInterest: Money,
        val dayLateFee: Money?,
        val processingFeeRate: Double?,
        val processingFee: Money?,
        val lateFeeRate: Double,
        val contractualDueDate: Date,
        val monthlyEffectiveInterestRate: Double,
        val total: Money,
        val totalTaxOnInterest: Money,
        val totalTaxOnProcessingFee: Money,
        val totalTaxOnLateFee: Money,
) {
    /**
     * Recomputed on each read by adding the three stored tax totals, so it does not take part in
     * equals or copy.
     */
    val totalTax: Money
        get() = totalTaxOnInterest + totalTaxOnProcessingFee + totalTaxOnLateFee
}
