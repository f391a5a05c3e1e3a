/*
 * Turns an offers response into TopUpOffers. It keeps only enabled offers, orders them by amount,
 * splits them by the recommended flag and maps each one to a TopUpOffer. Any failure aborts the
 * whole mapping with an InvalidResponseException, including a null data block or a missing field
 * on a single kept offer.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.topup.network.model.NetworkOffers
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import javax.inject.Inject

class TopUpOffersMapper @Inject constructor() : DataToDomainMapper<NetworkOffers, TopUpOffers> {

    @Throws(InvalidResponseException::class)
    override fun mapDataToDomain(input: NetworkOffers): TopUpOffers =
        try {
            // A null enabled or isRecommended value counts as false. sortedBy puts null amounts
            // first and groupBy keeps that order, so amounts 200, 50, 100 come out as 50, 100, 200
            // in each list.
            val offersByRecommendation = input.data!!.offers
                .filter { it.enabled == true }
                .sortedBy { it.offerAmount?.amount }
                .groupBy { it.isRecommended == true }

            TopUpOffers(
                others = offersByRecommendation[false]?.map { mapOffer(it) } ?: emptyList(),
                recommended = offersByRecommendation[true]?.map { mapOffer(it) } ?: emptyList()
            )
        } catch (exception: Exception) {
            throw InvalidResponseException("Error mapping NetworkOffers | ${exception.message}")
        }

    /**
     * requireNotNull throws IllegalArgumentException, which the catch in mapDataToDomain then
     * wraps.
     */
    private fun mapOffer(offer: NetworkOffers.Offer): TopUpOffer = TopUpOffer(
        code = requireNotNull(offer.code),
        description = requireNotNull(offer.description),
        amount = requireNotNull(offer.offerAmount?.toMoneyAmount())
    )
}
