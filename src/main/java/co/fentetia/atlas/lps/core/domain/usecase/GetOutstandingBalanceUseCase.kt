package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Declares no members, so calculateOutstandingBalance can be called only through the
 * implementation type.
 */
interface GetOutstandingBalanceUseCase
