package co.fentetia.useragreement.domain.usecase

/**
 * Declares no members; GetUserConsentsUseCaseImpl is bound to it in ActivityScope.
 */
interface GetUserConsentsUseCase
