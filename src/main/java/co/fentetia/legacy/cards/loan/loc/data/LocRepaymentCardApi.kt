/*
 * Retrofit call that posts a repayment card request, sending the current locale as Accept-Language
 * and the session id as a query parameter. It returns a Single of the whole Response around
 * LocRepaymentCardData for the repository to unwrap.
 */
package co.fentetia.legacy.cards.loan.loc.data

import co.fentetia.legacy.cards.loan.loc.data.model.LocRepaymentCardData
import co.fentetia.legacy.cards.loan.loc.data.model.LocRepaymentCardRequest

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LocRepaymentCardApi {

    @POST("v1/android/card")
    fun getCardData(
        @Header("Accept-Language") acceptLanguage: String,
        @Query("session_id") sessionId: String,
        @Body request: LocRepaymentCardRequest
    ): Single<Response<LocRepaymentCardData>>
}
