/*
 * Retrofit contract for the repayment intent endpoints: one call creates an intent for a product,
 * and the other reads an intent back by its numeric id.
 */
package co.fentetia.atlas.loans.repayment.directdebit.network

import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitCreateIntentRequestBody
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitCreateIntentResponse
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitGetIntentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DirectDebitApi {

    /**
     * The product string fills the path segment, so product "abc" posts to
     * rails-abstraction/intent/repayment/abc.
     */
    @POST("rails-abstraction/intent/repayment/{product}")
    suspend fun createIntent(
        @Path("product") product: String,
        @Body requestBody: DirectDebitCreateIntentRequestBody,
    ): DirectDebitCreateIntentResponse

    /**
     * As a suspend Retrofit call, a non-2xx response throws HttpException rather than returning a
     * body.
     */
    @GET("rails-abstraction/intent/{intentId}")
    suspend fun getIntent(
        @Path("intentId") intentId: Long,
    ): DirectDebitGetIntentResponse
}
