package co.fentetia.crypto.domain.usecase

/**
 * Declares no members. GetTalaManagedWalletUseCaseImpl is bound to it in ActivityScope.
 */
interface GetTalaManagedWalletUseCase
