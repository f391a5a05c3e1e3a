/*
 * Declares the Retrofit GET endpoints for the users' welcome and benefits data under api/v1/users.
 * Both return the response wrapped in C with every layer nullable, so callers must handle null at
 * each level.
 */
package co.fentetia.engagement.engine.data.network

import co.fentetia.engagement.engine.data.network.model.response.TalaStatusWelcomeResponse
import co.fentetia.engagement.engine.data.network.model.response.UserStatusBenefitsResponse

import io.reactivex.C

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.t

interface DiamondStatusApi {

    @GET("api/v1/users/welcome")
    fun fetchWelcome(): C<Response<TalaStatusWelcomeResponse?>?>?

    @GET("api/v1/users/benefits")
    fun fetchBenefits(
        @t("cacheFirstTime") isFirstTime: Boolean
    ): C<Response<UserStatusBenefitsResponse?>?>?

}
