package co.fentetia.payment.plans.impl.create.domain.usecases

/**
 * Declares no members; CreateAndConfirmPaymentPlanUseCaseImpl is bound to it for ActivityScope.
 */
interface CreateAndConfirmPaymentPlanUseCase
