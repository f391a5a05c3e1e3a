package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.AccountV3Response

// History is built from the user's closed accounts; partnership info keeps its default.
internal suspend fun LpsRepositoryImpl.getBorrowingHistoryV2Result(
    userId: Long,
    pageSize: Int,
    externalStatus: String?
): AccountV3Response = networkApi.getAccountV3(
    userId,
    "closed",
    true,
    pageSize = pageSize,
    externalStatus = externalStatus
)
