package co.fentetia.atlas.lps.domain.usecase

/**
 * This interface declares no members. It serves as the binding type for Anvil.
 */
interface LpsLineDetailsGetTransactionsUseCase
