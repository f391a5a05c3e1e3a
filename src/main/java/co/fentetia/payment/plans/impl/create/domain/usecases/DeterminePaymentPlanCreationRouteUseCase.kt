package co.fentetia.payment.plans.impl.create.domain.usecases

/**
 * Declares no members; its implementation is bound to it for ActivityScope.
 */
interface DeterminePaymentPlanCreationRouteUseCase
