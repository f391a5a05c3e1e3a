package co.fentetia.payment.plans.impl.create.domain.usecases

/**
 * Declares no members; ComputeCountdownUseCaseImpl is bound to it for ActivityScope.
 */
interface ComputeCountdownUseCase
