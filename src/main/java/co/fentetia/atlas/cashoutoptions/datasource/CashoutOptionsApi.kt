/*
 * Declares the cashout options HTTP endpoints as Retrofit calls. Each call returns a Single of a
 * raw Response, so a non-success status arrives as a Response to inspect rather than as an error,
 * while network failures still fail the Single. Paths have no leading slash, so they resolve
 * against the base URL's path.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.cashoutoptions.datasource.request.InitiateDisbursementRequest
import co.fentetia.atlas.cashoutoptions.datasource.request.ValidateAccountRequest
import co.fentetia.atlas.cashoutoptions.datasource.responses.CashoutChannelResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.CashoutOptionsResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.InitiateDisbursementResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.SavedInputResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.UserProfileResponse
import co.fentetia.atlas.cashoutoptions.datasource.responses.ValidateAccountResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Cashout Options endpoints.
 */
interface CashoutOptionsApi {

    @POST("rails-abstraction/ph/account/validation")
    fun validateAccount(@Body request: ValidateAccountRequest): Single<Response<ValidateAccountResponse>>

    @GET("rails-abstraction/user/disbursement/{product}/channel/types")
    fun getChannelTypes(@Path("product") product: String): Single<Response<CashoutOptionsResponse>>

    /**
     * Path values are bound by name, not by position: category fills {cashoutType}, so the URL
     * order is type, product, draw id, while the arguments run category, drawId, product.
     */
    @POST("rails-abstraction/ph/disbursement/{cashoutType}/{product}/{drawId}")
    fun initiateDisbursement(
        @Path(value = "cashoutType") category: String,
        @Path(value = "drawId") drawId: Long,
        @Path(value = "product") product: String,
        @Body request: InitiateDisbursementRequest
    ): Single<Response<InitiateDisbursementResponse>>

    /**
     * customerId is a Long, written into the path as its decimal string.
     */
    @GET("users/customer/profiles/{customerId}")
    fun getUserProfile(@Path(value = "customerId") customerId: Long): Single<Response<UserProfileResponse>>

    /**
     * The URL puts intentId before channelType, unlike the arguments: product loan, channelType
     * BANK and intentId 42 give rails-abstraction/disbursement/loan/intent/42/type/BANK/channels.
     */
    @GET("rails-abstraction/disbursement/{product}/intent/{intentId}/type/{channelType}/channels")
    fun getChannels(
        @Path(value = "product") product: String,
        @Path(value = "channelType") channelType: String,
        @Path(value = "intentId") intentId: Long
    ): Single<Response<CashoutChannelResponse>>

    @GET("rails-abstraction/channel/{channelId}/payment-account-info/latest")
    fun getLatestPaymentAccountInfo(
        @Path(value = "channelId") channelId: String
    ): Single<Response<SavedInputResponse>>
}
