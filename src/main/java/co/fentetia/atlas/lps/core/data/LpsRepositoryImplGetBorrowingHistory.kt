package co.fentetia.atlas.lps.core.data

/**
 * Keyed by accountId; the V2 variant takes userId plus an optional status.
 */
internal suspend fun LpsRepositoryImpl.getBorrowingHistory(
    accountId: Long,
    pageSize: Int
) = safeApiCall(ioDispatcher) { getBorrowingHistoryResult(accountId, pageSize) }
    .mapDataOrDefineError(borrowingHistoryMapper)
