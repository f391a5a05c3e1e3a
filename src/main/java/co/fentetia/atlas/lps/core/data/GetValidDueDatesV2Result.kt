package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.common.core.domain.models.Money

/** Requests the projected fees for the selected amount, without a due or closing date. */
internal suspend fun LpsRepoImpl.getValidDueDatesV2Result(
    accountId: Long,
    selectedAmount: Money,
): ProjectedFeesResponse =
    api.getProjectedFees(
        creditLineId = accountId,
        amount = selectedAmount.minorUnitAmount.toInt(),
        dueDate = null,
        closingDate = null
    )
