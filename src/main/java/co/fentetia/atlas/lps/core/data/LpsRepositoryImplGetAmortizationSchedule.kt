package co.fentetia.atlas.lps.core.data

/**
 * Runs the raw call on ioDispatcher through safeApiCall, then applies amortizationScheduleMapper.
 */
internal suspend fun LpsRepositoryImpl.getAmortizationSchedule(accountId: Long) =
    safeApiCall(ioDispatcher) { getAmortizationScheduleResult(accountId) }
        .mapDataOrDefineError(amortizationScheduleMapper)
