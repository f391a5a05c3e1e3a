/*
 * Marker interface with no methods; CreatePaymentPlanUseCaseImpl is bound to it.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

interface CreatePaymentPlanUseCase
