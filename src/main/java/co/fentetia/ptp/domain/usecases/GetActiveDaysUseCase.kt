package co.fentetia.ptp.domain.usecases

/**
 * Type GetActiveDaysOnlyUseCaseImpl is bound to in activity scope.
 */
interface GetActiveDaysUseCase
