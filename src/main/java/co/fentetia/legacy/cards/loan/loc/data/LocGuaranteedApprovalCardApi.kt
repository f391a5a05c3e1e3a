/*
 * Retrofit endpoint that posts a guaranteed-approval card request to the same v1/android/card path
 * and with the same locale header and session parameter as the other card APIs here. It differs
 * from them only in its request and response types, and it returns the whole Response for status
 * checks.
 */
package co.fentetia.legacy.cards.loan.loc.data

import co.fentetia.legacy.cards.loan.loc.data.model.LocGuaranteedApprovalCardDataRequest
import co.fentetia.legacy.cards.loan.loc.data.model.LocGuaranteedApprovalCardResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LocGuaranteedApprovalCardApi {

    @POST("v1/android/card")
    fun getCardData(
        @Header("Accept-Language") acceptLanguage: String,
        @Query("session_id") sessionId: String,
        @Body request: LocGuaranteedApprovalCardDataRequest
    ): Single<Response<LocGuaranteedApprovalCardResponse>>
}
