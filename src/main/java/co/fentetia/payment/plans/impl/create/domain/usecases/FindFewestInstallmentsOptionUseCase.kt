/*
 * Picks the plan option with the fewest installments, or null when none exist.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption

interface FindFewestInstallmentsOptionUseCase {
    fun findFewestInstallmentsOption(paymentPlanOptions: PaymentPlanOptions): PlanOption?
}
