/*
 * Holds one loan term offer with its amounts, fees, repayment windows and optional display and
 * legal details, and implements Serializable. The overdue interest rate is not stored but derived
 * from the repayment windows.
 */
package co.fentetia.loan.domain.acceptance.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

/**
 * isChecked is the only var; as a constructor property it is part of equals and hashCode, so
 * toggling it changes equality.
 */
data class LoanTerm(
    val termId: Int,
    val termPeriod: Int,
    val principal: Money,
    val fees: List<TermFeeItem>,
    val disbursalAmount: Money,
    val owedAmount: Money,
    val effectiveInterest: Map<String, String>?,
    val effectiveInterestRate: Double?,
    val repaymentWindows: List<TermRepaymentWindow>,
    var isChecked: Boolean = false,
    val isRecommended: Boolean = false,
    val recommendationReason: String? = null,
    val legalTerms: List<LegalTerm>? = null,
    val schedule: List<Schedule>? = null,
    val moneyFormat: String? = null,
    val interestSchedule: List<InterestSchedule>? = null,
    val shouldShowDailyInterestRate: Boolean = false,
    val minimumInterestDays: Int,
    val minimumInterestAmount: Money?,
    val dailyServiceRate: Double? = null,
    val recommendedTermDuration: Int? = null,
    val loanPartnership: LoanPartnership? = null
) : Serializable {
    /**
     * Read from the first late fee of the first repayment window; throws NoSuchElementException
     * when either list is empty.
     */
    val overDueInterestRate: Double
        get() = repaymentWindows.first().lateFees.first().feePercent
}
