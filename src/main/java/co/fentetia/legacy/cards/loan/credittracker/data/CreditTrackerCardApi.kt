/*
 * Declares the Retrofit call that posts a card request to v1/android/card with the locale as
 * Accept-Language and returns the raw Response in an RxJava Single.
 */
package co.fentetia.legacy.cards.loan.credittracker.data

import co.fentetia.legacy.cards.loan.credittracker.data.model.CreditTrackerCardRequest
import co.fentetia.legacy.cards.loan.credittracker.data.model.CreditTrackerCardResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditTrackerCardApi {
    /**
     * A null sessionId makes Retrofit leave session_id out of the query.
     */
    @POST("v1/android/card")
    fun getCardData(
        @Header("Accept-Language") locale: String,
        @Query("session_id") sessionId: String?,
        @Body requestBody: CreditTrackerCardRequest
    ): Single<Response<CreditTrackerCardResponse>>
}
