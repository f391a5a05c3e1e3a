/*
 * A single-operation source for the PaymentPlan, which it returns wrapped in y.
 */
package co.fentetia.paymentplan.domain.models

import m.b.y

interface PaymentPlanRepository {
    fun fetchPaymentPlan(): y<PaymentPlan>
}
