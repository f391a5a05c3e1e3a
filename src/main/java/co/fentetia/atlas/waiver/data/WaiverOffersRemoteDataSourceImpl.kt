/*
 * Fetches the waiver offers inside safeApiCall and unwraps the response's data, throwing
 * IllegalArgumentException inside the block when data is null.
 */
package co.fentetia.atlas.waiver.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource

class WaiverOffersRemoteDataSourceImpl(private val api: WaiverOffersApi) : CoroutineBaseDataSource() {

    suspend fun getWaiverOffersInfo() = safeApiCall {
        val response = api.getOffers()
        requireNotNull(response.data) {
            "Missing required data in waiver offers response"
        }
    }
}
