/*
 * Describes one installment plan: totals for drawn amount, interest, tax, processing fee and
 * overall amount, a breakdown of the first cycle, and a due date with amount for each cycle. The
 * nested Cycle and FirstCycleInfo types carry those per-cycle values. When omitted, installmentId
 * defaults to -1 and isLowestPayment to false.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class LpsInstallment(
    val installmentId : Int = -1,
    val drawnAmount : Money,
    val totalInterest : Money,
    val totalTax : Money,
    val totalProcessingFee : Money,
    val totalAmount : Money,
    val frequency : LpsInstallmentFrequency,
    val cycleCount : Int,
    val firstCycleInfo : FirstCycleInfo,
    val cycles : List<Cycle>,
    val isLowestPayment : Boolean = false,
    val amountStep: Money
) {
    data class Cycle(
        val dueOn : Date,
        val totalAmount : Money
    )

    data class FirstCycleInfo(
        val interestAmount : Money,
        val principalAmount : Money,
        val processingFeeAmount : Money,
        val taxAmount : Money,
        val totalAmount : Money,
        val totalCharges : Money,
        val dueOn : Date
    )
}
