package co.fentetia.crypto.domain.usecase

/**
 * Declares no members. GetCryptoTransactionStatusUseCaseImpl is bound to it in ActivityScope.
 */
interface GetCryptoTransactionStatusUseCase
