/*
 * Enabled offers split by TopUpOffersMapper into recommended offers and all others.
 */
package co.fentetia.atlas.topup.data.model

data class TopUpOffers(
    val others: List<TopUpOffer>,
    val recommended: List<TopUpOffer>
)
