/*
 * A Retrofit GET to users/external-services that sends the user id and repeats the vendor query
 * key once for each list entry.
 */
package co.fentetia.atlas.thirdpartyids.data

import co.fentetia.atlas.thirdpartyids.data.network.models.ExternalIdsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ThirdPartyApi {

    @GET("users/external-services")
    suspend fun fetchExternalIds(
        @Query("userId") userId: Long,
        @Query("vendor") vendors: List<String>
    ): ExternalIdsResponse
}
