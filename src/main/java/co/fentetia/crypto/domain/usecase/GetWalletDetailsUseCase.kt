package co.fentetia.crypto.domain.usecase

/**
 * Declares no members, so callers can only hold it as a type.
 */
interface GetWalletDetailsUseCase
