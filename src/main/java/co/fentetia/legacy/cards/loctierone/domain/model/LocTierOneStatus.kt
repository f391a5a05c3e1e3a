/*
 * Models the tier-one states as a sealed hierarchy, so a when expression over it can list every
 * case with no else branch. Ineligible and Unknown hold no data, and the other five hold the
 * offered amount and its display format string. Overdue and Repayment add an outstanding amount,
 * and they and Disbursement add a due date with its DueStatus.
 */
package co.fentetia.legacy.cards.loctierone.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

sealed class LocTierOneStatus {
    object Ineligible : LocTierOneStatus()
    object Unknown : LocTierOneStatus()
    /**
     * Only this case carries the loan type id and the initial-loan and ladder-test flags.
     */
    data class Disbursement(
        val loanAmountOffered: Money,
        val displayMoneyFormat: String,
        val dueDate: Date,
        val dueStatus: DueStatus,
        val loanTypeId: Int,
        val isInitialLoan: Boolean,
        val isHideLadderTest: Boolean
    ) : LocTierOneStatus()
    data class DisbursementPending(val loanAmountOffered: Money, val displayMoneyFormat: String) : LocTierOneStatus()
    data class Pending(val loanAmountOffered: Money, val displayMoneyFormat: String) : LocTierOneStatus()
    data class Locked(val loanAmountOffered: Money, val displayMoneyFormat: String, val hoursLocked: String) : LocTierOneStatus()
    data class Overdue(
        val loanAmountOffered: Money,
        val loanAmountOutstanding: Money,
        val displayMoneyFormat: String,
        val dueDate: Date,
        val dueStatus: DueStatus
    ) : LocTierOneStatus()
    data class Repayment(
        val loanAmountOffered: Money,
        val loanAmountOutstanding: Money,
        val displayMoneyFormat: String,
        val dueDate: Date,
        val dueStatus: DueStatus
    ) : LocTierOneStatus()
}
