package co.fentetia.useragreement.domain.usecase

/**
 * Declares no members; UpdateUserConsentUseCaseImpl is bound to it in ActivityScope.
 */
interface UpdateUserConsentUseCase
