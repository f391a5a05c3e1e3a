package co.fentetia.useragreement.domain.usecase

/**
 * Declares no members; HasSignRequestForProductItemIdUseCaseImpl is bound to it in ActivityScope.
 */
interface HasSignRequestForProductItemIdUseCase
