package co.fentetia.payment.plans.impl.create.domain.usecases

/**
 * Declares no members; callers only see this type, never the implementation.
 */
interface GetPaymentPlanOptionsUseCase
