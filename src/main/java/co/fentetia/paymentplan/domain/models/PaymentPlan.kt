/*
 * An immutable snapshot of a payment plan, holding its amounts, plan status, installments and the
 * reference date todayDate.
 */
package co.fentetia.paymentplan.domain.models

import co.fentetia.common.core.domain.models.Money
import org.joda.time.DateTime

data class PaymentPlan(val isFirstLoan: Boolean,
                       val todayDate: DateTime,
                       val outstandingAmount: Money,
                       val paidAmount: Money,
                       val status: PaymentPlanStatus,
                       val installments: List<Installment>) {
    /**
     * Recomputed from paidAmount.plus(outstandingAmount) on each read; it is not a constructor
     * property, so equals and hashCode ignore it.
     */
    val totalAmount: Money
        get() = paidAmount.plus(outstandingAmount)
}
