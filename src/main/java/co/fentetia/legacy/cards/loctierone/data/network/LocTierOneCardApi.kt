/*
 * Retrofit endpoint posting the card request to v1/android/card with the locale header and session
 * id query.
 */
package co.fentetia.legacy.cards.loctierone.data.network

import co.fentetia.legacy.cards.loctierone.data.network.model.LocTierOneCardDataRequest
import co.fentetia.legacy.cards.loctierone.data.network.model.LocTierOneCardDataResponse
import m.b.y
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LocTierOneCardApi {

    /**
     * A null sessionId is allowed by the signature; Retrofit then leaves the query parameter out.
     */
    @POST("v1/android/card")
    fun getCardData(
        @Header("Accept-Language") locale: String,
        @Query("session_id") sessionId: String?,
        @Body request: LocTierOneCardDataRequest
    ): y<Response<LocTierOneCardDataResponse>>
}
