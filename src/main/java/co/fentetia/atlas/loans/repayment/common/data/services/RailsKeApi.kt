/*
 * Declares Retrofit endpoints for product-scoped repayment: listing channels, posting a payment
 * intent and requesting an account's channel credential, each suspending until the reply is
 * parsed.
 */
package co.fentetia.atlas.loans.repayment.common.data.services

import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentRequestBody
import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RailsKeApi {

    @GET("rails-abstraction/repayment/{product}/channels")
    suspend fun fetchPaymentChannels(@Path("product") product: String, @Query("user_id") userId: Long): PaymentChannelsResponse

    /**
     * The product argument fills the {product} segment, so one method serves whichever product the
     * caller passes.
     */
    @POST("rails-abstraction/intent/repayment/{product}")
    suspend fun sendPaymentIntent(@Body request: MPesaXpressPaymentRequestBody, @Path("product") product: String): MPesaXpressPaymentResponse

    /**
     * The body comes first here, but path values bind by name, so the URL is unaffected.
     */
    @POST("rails-abstraction/ke/repayment/{product}/{accountId}/credential")
    suspend fun fetchPaymentChannelCredential(@Body cashInChannelId: PaymentCredentialsRequestBody,@Path("product") product: String, @Path("accountId") accountId: Long): PaymentCredentialResponse
}
