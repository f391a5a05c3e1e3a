package co.fentetia.cashback.domain.usecase

/**
 * Declares no members, so it defines no contract for callers.
 */
interface RedeemCashbackUseCase
