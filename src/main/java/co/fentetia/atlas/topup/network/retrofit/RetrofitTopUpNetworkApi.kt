/*
 * Declares the top-up HTTP endpoints as suspend Retrofit functions, each returning its parsed
 * response body directly. Relative paths resolve against the base URL that RetrofitTopUpRemote
 * sets when it builds this interface.
 */
package co.fentetia.atlas.topup.network.retrofit

import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.atlas.topup.network.model.NetworkOffers
import co.fentetia.atlas.topup.network.model.NetworkProviders
import co.fentetia.atlas.topup.network.model.NetworkTopUpAccounts
import co.fentetia.atlas.topup.network.model.TopUpCardRequest
import co.fentetia.atlas.topup.network.model.TopUpInitiate
import co.fentetia.atlas.topup.network.model.TopUpInitiateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitTopUpNetworkApi {

    // --------------------------------------------------
    // Request functions
    // --------------------------------------------------

    @GET("rails-abstraction/mx/topup/accounts")
    suspend fun getAccounts(): NetworkTopUpAccounts

    /**
     * The {providerId} segment is filled from the Int argument, so offers are fetched per
     * provider. For example, providerId 7 requests rails-abstraction/mx/topup/providers/7/offers.
     */
    @GET("rails-abstraction/mx/topup/providers/{providerId}/offers")
    suspend fun getNetworkOffers(@Path("providerId") providerId: Int): NetworkOffers

    @GET("rails-abstraction/mx/topup/providers")
    suspend fun getTopUpProviders(): NetworkProviders

    /**
     * Card info is fetched by POST. The request object goes out as the JSON body, serialized by
     * the Gson converter that RetrofitTopUpRemote installs.
     */
    @POST("rails-abstraction/mx/topup/card")
    suspend fun getCardInfo(@Body networkCardInfoRequest: TopUpCardRequest): NetworkCardInfo

    /**
     * Starting a top-up is a POST whose body carries the request built by the caller.
     */
    @POST("rails-abstraction/mx/topup/initiate")
    suspend fun initiateTopUp(@Body request: TopUpInitiateRequest): TopUpInitiate
}
