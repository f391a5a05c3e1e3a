/*
 * Turns a loan offers response payload into a list of domain Offer objects and throws
 * IllegalArgumentException from require or requireNotNull when a required value is missing.
 * mapDataToDomain delegates to mapToOffers. mapToOffers checks the offers list, builds one
 * OffersMetadata from the optional metadata block, then calls mapToOffer for each entry. Every
 * Offer in the result shares that same metadata instance, or null.
 */
package co.fentetia.atlas.loans.core.loans.approval.data

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import co.fentetia.atlas.loans.core.loans.approval.data.model.LoanOffersResponse
import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.core.loans.approval.domain.model.OffersMetadata
import co.fentetia.common.core.data.mappers.DataToDomainMapper

/**
 * Mapper class for converting [LoanOffersResponse.Data] data into [Offer] domain models
 */
class OfferResponseDataToOfferMapper: DataSourceToDomainMapperImpl<LoanOffersResponse.Data, List<Offer>>(),
    DataToDomainMapper<LoanOffersResponse.Data, List<Offer>> {

    companion object {
        /**
         * Maps [LoanOffersResponse.Data] and [LoanOffersResponse.Offer] to a list of [Offer]
         *
         * @param input [LoanOffersResponse.Data] that we want to map to an [Offer]
         */
        @JvmStatic
        fun mapToOffers(
            input: LoanOffersResponse.Data
        ): ArrayList<Offer> {

            // Besides rejecting a null list, this check smart-casts input.offers to non-null for
            // the lines below.
            requireNotNull(input.offers) { "Offers is null" }
            // An empty list is rejected, so a successful call never returns an empty result.
            require(input.offers.isNotEmpty()) { "Offers are empty" }

            // The metadata block is optional; when it is absent, every mapped offer gets null
            // metadata instead of failing.
            val metadata = if (input.offersMetadata != null) {
                val offersMetadata = input.offersMetadata
                requireNotNull(offersMetadata) { "Offers metadata is null" }
                // isCustomDueDateEnabled is the only required metadata field. A missing
                // recommendedOfferOrdinalId becomes 0, missing text becomes empty, and a missing
                // amount stays null.
                requireNotNull(offersMetadata.isCustomDueDateEnabled) { "isCustomDueDateEnabled is null" }
                OffersMetadata(
                    isCustomDueDateEnabled = offersMetadata.isCustomDueDateEnabled,
                    recommendedOfferOrdinalId = offersMetadata.recommendedOfferOrdinalId ?: 0,
                    recommendedOfferText = offersMetadata.recommendedOfferText ?: "",
                    recommendedAmount = offersMetadata.recommendedAmountMoney?.toMoneyAmount()
                )
            } else {
                null
            }

            // mapTo keeps the response order, and the first invalid offer throws, so no partial
            // list is returned.
            return input.offers.mapTo(ArrayList()) {
                mapToOffer(it , metadata)
            }
        }

        @JvmStatic
        fun mapToOffer(
            offer: LoanOffersResponse.Offer,
            metadata: OffersMetadata?
        ): Offer {
            // Each of these four checks also smart-casts its field to non-null, so the constructor
            // call below can use the values directly.
            requireNotNull(offer.offerOrdinalId) { "Offer Id is null" }
            requireNotNull(offer.maxAmount) { "Money amount is required" }
            requireNotNull(offer.minAmount) { "Money amount is required" }
            requireNotNull(offer.stepAmount) { "Money amount is required" }

            return Offer(
                offerOrdinalId = offer.offerOrdinalId,
                maxAmount = offer.maxAmount.toMoneyAmount(),
                minAmount = offer.minAmount.toMoneyAmount(),
                stepAmount = offer.stepAmount.toMoneyAmount(),
                offersMetadata = metadata
            )
        }
    }

    override fun mapDataToDomain(input: LoanOffersResponse.Data): List<Offer>
        = mapToOffers(input)
}
