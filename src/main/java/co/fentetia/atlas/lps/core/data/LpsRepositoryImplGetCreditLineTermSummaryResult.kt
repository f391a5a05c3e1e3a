package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.dto.CreditLineTermSummaryResultDto
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse

/**
 * A direct call that sends no ids and returns a BaseServerApiResponse-wrapped DTO.
 */
internal suspend fun LpsRepositoryImpl.getCreditLineTermSummaryResult(): BaseServerApiResponse<CreditLineTermSummaryResultDto> =
    networkApi.getCreditLineTermSummary()
