/*
 * Retrofit declaration of the POST call that fetches this card's data.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network

import co.fentetia.legacy.cards.earlyrepayment.data.network.model.EarlyRepayCardDataRequest
import co.fentetia.legacy.cards.earlyrepayment.data.network.model.EarlyRepayCardDataResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface EarlyRepayCardApi {
    /**
     * Sends the locale as Accept-Language, the session as the session_id query and the request as
     * the body. Keeping Response lets the caller inspect HTTP status.
     */
    @POST("v1/android/card")
    fun getEarlyRepayCardData(@Header("Accept-Language") language: String,
                              @Query("session_id") userSessionId: String,
                              @Body earlyRepayCardDataRequest: EarlyRepayCardDataRequest): Single<Response<EarlyRepayCardDataResponse>>
}
