package co.fentetia.cashback.domain.usecase

/**
 * Declares no members, so execute is reachable only through the implementation type.
 */
interface GetCashbackRedemptionStatusUseCase
