package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.BorrowingHistoryResponse

/**
 * A per-account endpoint, whereas V2 reads the user's closed accounts through getAccountV3.
 */
internal suspend fun LpsRepositoryImpl.getBorrowingHistoryResult(
    accountId: Long,
    pageSize: Int
): BorrowingHistoryResponse = networkApi.getBorrowingHistory(accountId, pageSize)
