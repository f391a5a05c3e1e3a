package co.fentetia.atlas.lps.core.data

/**
 * Takes no user or account id, and the request sends none.
 */
internal suspend fun LpsRepositoryImpl.getCreditLineTermSummary() =
    safeApiCall(ioDispatcher) { getCreditLineTermSummaryResult() }
        .mapDataOrDefineError(creditLineTermSummaryMapper)
