package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.TopUpOffersData
import co.fentetia.common.core.data.network.RequestResult

interface TopUpOffersRepo {

    /**
     * Offers are requested per phone number id; forceRefresh defaults to false.
     */
    suspend fun getTopUpOffers(
        phoneNumberId: Int,
        forceRefresh: Boolean = false,
    ): RequestResult<TopUpOffersData>
}
