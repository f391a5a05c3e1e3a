package co.fentetia.payment.plans.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.domain.models.OfferVariantOption

/**
 * The recovery offers the user may claim, and the claim of one of them.
 */
interface RecoveryOffersRepo {

    suspend fun claimOffer(offerId: Int): RequestResult<Unit>

    suspend fun getOfferVariants(): RequestResult<List<OfferVariantOption>>
}
