package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.TopUpOffers
import co.fentetia.common.core.data.network.RequestResult

interface TopUpOffersRepo {

    /**
     * Offers are requested per provider id; refresh defaults to false.
     */
    suspend fun getTopUpOffers(
        providerId: Int,
        refresh: Boolean = false,
    ): RequestResult<TopUpOffers>
}
