package co.fentetia.atlas.loans.core.loans.data.requests

/**
 * Body of the decline-loan call: why the user declined the offer.
 */
data class DeclineLoanRequest(
    val reason: String
)
