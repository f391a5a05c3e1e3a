/*
 * Converts the waiver offers response into a WaiverOffersInfo for the single active offer, failing
 * fast with IllegalArgumentException whenever a field it needs is missing.
 */
package co.fentetia.atlas.waiver.data

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.waiver.data.responses.WaiverOfferResponse
import co.fentetia.atlas.waiver.domain.models.OfferStatus
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class WaiverOffersInfoDataToDomainMapper :
    DataToDomainMapper<WaiverOfferResponse.WaiverOfferResponseDto, WaiverOffersInfo> {

    override fun mapDataToDomain(dataModel: WaiverOfferResponse.WaiverOfferResponseDto): WaiverOffersInfo {

        // The first offer whose status parses to AWAITING_PAYMENT or PARTIALLY_FULFILLED counts as
        // active. An offer with a null status is skipped, a null offers list throws, and having no
        // matching offer throws.
        val activeOffer = requireNotNull(dataModel.offers) { "offers is null" }.find {
            it.status?.takeIf {
                OfferStatus.fromString(it) == OfferStatus.AWAITING_PAYMENT
                        || OfferStatus.fromString(it) == OfferStatus.PARTIALLY_FULFILLED
            } != null
        } ?: throw IllegalArgumentException("there are no active offers or missing status")

        val type = activeOffer.type ?: throw IllegalArgumentException("the active offer type is null")

        val expirationDate =
            activeOffer.expirationDate ?: throw IllegalArgumentException("active offer expiration date is null")

        val requiredAmount = activeOffer.requiredAmount
            ?: throw IllegalArgumentException("active offer required amount is null")

        /** For a guaranteed approval offer no total waiver amount is passed to the WaiverOffersInfo model **/

        val totalWaiverAmountDto = when (OfferType.fromString(type)) {
            OfferType.GUARANTEED_APPROVAL -> null
            else -> activeOffer.totalWaiverAmount
                ?: throw IllegalArgumentException("total waiver amount is null")
        }
        // This is null only for a guaranteed approval offer, so toMoneyAmount runs only when an
        // amount exists.
        val totalWaiverAmount = totalWaiverAmountDto?.toMoneyAmount()

        // isRecommendedOffer is true only for that exact sourceType string; a null or differently
        // cased value gives false.
        return WaiverOffersInfo(
            offerType = OfferType.fromString(type),
            requiredAmount = requiredAmount.toMoneyAmount(),
            totalWaiverAmount = totalWaiverAmount,
            expirationDate = expirationDate,
            isRecommendedOffer = activeOffer.sourceType == "INAPP_OFFER_EXPERIMENT"
        )
    }

}
