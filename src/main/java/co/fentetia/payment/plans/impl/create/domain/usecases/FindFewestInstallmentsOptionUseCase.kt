package co.fentetia.payment.plans.impl.create.domain.usecases

/**
 * Declares no members; FindFewestInstallmentsOptionUseCaseImpl is bound to it for ActivityScope.
 */
interface FindFewestInstallmentsOptionUseCase
