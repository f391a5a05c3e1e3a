/*
 * Retrofit definition of the repayment card endpoint: a POST carrying the locale in the
 * Accept-Language header, the session id as a query parameter and the request object as the body,
 * returning the whole Response so its status can be checked.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network

import co.fentetia.legacy.cards.loan.repayment.data.network.model.LoanRepaymentCardDataRequest
import co.fentetia.legacy.cards.loan.repayment.data.network.model.LoanRepaymentCardDataResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface LoanRepaymentCardApi {

    @POST("v1/android/card")
    fun getCardData(
            @Header("Accept-Language") locale: String,
            @Query("session_id") sessionId: String,
            @Body request: LoanRepaymentCardDataRequest
    ): Single<Response<LoanRepaymentCardDataResponse>>
}
