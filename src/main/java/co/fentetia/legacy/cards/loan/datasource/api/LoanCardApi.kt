/*
 * Declares a Retrofit POST to v1/android/card that sends a LoanCardDataRequest body with a locale
 * header and a session query parameter, and returns the whole Response so callers can check the
 * HTTP status before reading the LoanCardResponse.
 */
package co.fentetia.legacy.cards.loan.datasource.api

import co.fentetia.legacy.cards.loan.datasource.api.request.LoanCardDataRequest
import co.fentetia.legacy.cards.loan.datasource.api.response.LoanCardResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LoanCardApi {

    @POST("v1/android/card")
    fun getCardData(
        @Header("Accept-Language") acceptLanguage: String,
        @Query("session_id") sessionId: String,
        @Body request: LoanCardDataRequest
    ): Single<Response<LoanCardResponse>>
}
