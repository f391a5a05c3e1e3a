/*
 * Immutable, serializable record of one repayment window: its due, grace, late-fee and repaid
 * dates, its expected and outstanding amounts, and an interval period.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class RepaymentWindow(
    val windowId: Int,
    val dueOn: Date,
    val expectedDueAmount: Money,
    val gracePeriodExpiresOn: Date,
    val intervalPeriod: Int,
    val lateFeesAppliedOn: Date,
    val outstandingDueAmount: Money,
    val repaidOn: Date
) : Serializable
