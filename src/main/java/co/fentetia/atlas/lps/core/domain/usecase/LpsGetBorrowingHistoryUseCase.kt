package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Declares no members; getBorrowingHistory is reachable only through the Impl type.
 */
interface LpsGetBorrowingHistoryUseCase
