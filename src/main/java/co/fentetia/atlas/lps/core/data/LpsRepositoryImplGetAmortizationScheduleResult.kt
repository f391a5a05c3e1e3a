package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.AmortizationScheduleResponse

/**
 * A direct call whose exceptions propagate. The second argument is always true here.
 */
internal suspend fun LpsRepositoryImpl.getAmortizationScheduleResult(accountId: Long): AmortizationScheduleResponse =
    networkApi.getAmortizationSchedule(accountId, true)
