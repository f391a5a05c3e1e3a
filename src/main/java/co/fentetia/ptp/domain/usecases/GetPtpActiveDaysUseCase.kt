package co.fentetia.ptp.domain.usecases

/**
 * Type GetPtpActiveDaysUseCaseImpl is bound to in activity scope.
 */
interface GetPtpActiveDaysUseCase
