/*
 * Declares Retrofit endpoints for loading repayment channels and requesting a credential for a
 * chosen channel; each suspend call runs inside a coroutine while Retrofit parses the reply.
 */
package co.fentetia.atlas.loans.repayment.common.data.services

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    @GET("rails-abstraction/repayment/loan/channels")
    suspend fun fetchPaymentChannels(@Query("user_id") userId: Long): PaymentChannelsResponse

    /**
     * Loan variant: the application id fills the path segment and the request object becomes the
     * body.
     */
    @POST("rails-abstraction/mx/repayment/loan/{loanApplicationId}/credential")
    suspend fun fetchPaymentChannelsCredentials(
        @Path("loanApplicationId") loanApplicationId: Long,
        @Body request: PaymentCredentialsRequestBody
    ): PaymentCredentialResponse

    @POST("rails-abstraction/mx/repayment/{product}/{accountId}/credential")
    suspend fun fetchPaymentChannelsCredentialsLps(
        @Path("accountId") accountId: Long,
        @Body request: PaymentCredentialsRequestBody,
        @Path("product") product: String,
    ): PaymentCredentialResponse

    @GET("rails-abstraction/repayment/{product}/channels")
    suspend fun fetchPaymentChannelsLps(
        @Path("product") product: String,
        @Query("user_id") userId: Long
    ): PaymentChannelsResponse
}
