package co.fentetia.atlas.loans.core.loans.data.responses

import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData as ClosureDataDomain

/**
 * The loan's closureMetadata as the server sends it: the rejection reason's code and what closed it.
 */
data class ClosureData(
    val reasonCode: Int?,
    val trigger: ClosureDataDomain.LoanRejectionTrigger?
)

fun ClosureData.toClosureData() = ClosureDataDomain(
    ClosureDataDomain.RejectionReason.fromCode(requireNotNull(reasonCode)),
    requireNotNull(trigger)
)
