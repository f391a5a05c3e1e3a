package co.fentetia.atlas.loans.core.loans.data.requests

import co.fentetia.atlas.common.data.model.MoneyAmount

/**
 * Body of the accept-loan call: the chosen term offer and the principal the user accepted.
 */
data class AcceptLoanRequest(
    val termOfferId: Int,
    val principal: MoneyAmount
)
