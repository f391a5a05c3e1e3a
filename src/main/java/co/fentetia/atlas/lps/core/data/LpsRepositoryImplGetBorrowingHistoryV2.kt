package co.fentetia.atlas.lps.core.data

/**
 * A null externalStatus is passed through unchanged to the V2 request.
 */
internal suspend fun LpsRepositoryImpl.getBorrowingHistoryV2(
    userId: Long,
    pageSize: Int,
    externalStatus: String?
) = safeApiCall(ioDispatcher) { getBorrowingHistoryV2Result(userId, pageSize, externalStatus) }
    .mapDataOrDefineError(borrowingHistoryMapperV2)
