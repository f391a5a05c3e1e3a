/*
 * Chooses how plan creation proceeds from the set of available payment plan options.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.domain.models.PaymentPlanCreationRoute

interface DeterminePaymentPlanCreationRouteUseCase {
    fun determineRoute(paymentPlanOptions: PaymentPlanOptions): PaymentPlanCreationRoute
}
