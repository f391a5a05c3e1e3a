/*
 * Describes one repayment window: its due and grace dates, expected and outstanding amounts, and
 * the optional late fees and waiver.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class RepaymentWindowDetail(
    val windowId: Int,
    val dueOn: Date,
    val expectedDueAmount: Money,
    val gracePeriodExpiresOn: Date,
    val intervalPeriod: Int,
    val lateFeesAppliedOn: Date?,
    val outstandingDueAmount: Money,
    val repaidOn: Date?,
    val lateFees: Fee?,
    val lateFeeWaiver: LateFeeWaiver?
) : Serializable {

    fun getOutstandingDueAmountWithoutFee(): Money {
        if (lateFeesAppliedOn == null) {
            return outstandingDueAmount
        }

        // Once lateFeesAppliedOn is set, lateFees and its totalFees must be present, or `!!`
        // throws NullPointerException. Example: outstanding 1,100 minus a fee of 100 gives 1,000.
        return outstandingDueAmount.minus(lateFees?.totalFees?.finalAmount!!)
    }

    fun getOverdueInterest(): Money {
        if (lateFeesAppliedOn == null) {
            throw IllegalArgumentException("Over due interest has not been applied")
        }

        return lateFees?.totalFees?.finalAmount!!
    }
}
