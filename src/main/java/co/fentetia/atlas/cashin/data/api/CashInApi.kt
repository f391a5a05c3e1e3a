/*
 * Retrofit interface for cash-in repayment calls. It lists payment categories for a product and
 * amount, lists the channels of one channel type, and creates a payment credential for one product
 * item. Each call returns an RxJava Single that wraps the raw Retrofit Response. Callers must
 * therefore check the HTTP status themselves.
 */
package co.fentetia.atlas.cashin.data.api

import co.fentetia.atlas.cashin.data.api.responses.PaymentCategoryResponse
import co.fentetia.atlas.cashin.data.api.responses.PaymentChannelForCategoryResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBodyPh
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface CashInApi {

    /**
     * The amount is sent in minor currency units, so 1.50 in a two-decimal currency goes as 150.
     */
    @GET("rails-abstraction/user/repayment/{product}/channel/types")
    fun getPaymentCategories(
        @Path("product") product: String,
        @Query("amount") minorUnitAmount: Long
    ): Single<Response<PaymentCategoryResponse>>

    /**
     * The includeDisabled flag is sent as the all query parameter, and the amount again in minor
     * units.
     */
    @GET("rails-abstraction/user/repayment/{product}/type/{channelType}/channels")
    fun getPaymentChannels(
        @Path("product") product: String,
        @Path("channelType") channelType: String,
        @Query("amount") minorUnitAmount: Long,
        @Query("all") includeDisabled: Boolean
    ): Single<Response<PaymentChannelForCategoryResponse>>

    /**
     * Unlike the other two calls, this path uses the fixed ph segment instead of user, and it
     * posts a request body.
     */
    @POST("rails-abstraction/ph/repayment/{product}/{productItemId}/credential")
    fun createPaymentCredential(
        @Body request: PaymentCredentialsRequestBodyPh,
        @Path("product") product: String,
        @Path("productItemId") productItemId: Long,
    ): Single<Response<PaymentCredentialResponse>>

}
