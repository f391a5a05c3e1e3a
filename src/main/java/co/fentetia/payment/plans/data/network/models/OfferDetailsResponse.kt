/*
 * A list of recovery offers and a claim window end, which is typed as a Date.
 */
package co.fentetia.payment.plans.data.network.models

import java.util.Date

data class OfferDetailsResponse(
    val claimWindowEnd: Date?,
    val offers: List<RecoveryOfferResponse>?,
)
