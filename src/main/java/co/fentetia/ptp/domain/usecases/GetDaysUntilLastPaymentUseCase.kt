package co.fentetia.ptp.domain.usecases

/**
 * Type GetDaysUntilLastPaymentUseCaseImpl is bound to in app scope.
 */
interface GetDaysUntilLastPaymentUseCase
