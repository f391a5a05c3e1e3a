/*
 * Implements EngagementEngineApi by building its own Retrofit instance once, in the constructor,
 * and forwarding all five calls unchanged to the proxy Retrofit generates. The HTTP client is a
 * copy of the shared okHttpClient with request-id and demo-app header hooks, an
 * EngagementEngineSessionInterceptor, retry on connection failure and the common timeouts. As a
 * result, every endpoint carries the session headers.
 */
package co.fentetia.engagement.engine.data.network

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.applyCommonConfig
import co.fentetia.applyTimeouts
import co.fentetia.newGsonBuilder
import co.fentetia.okHttpClient
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.engagement.engine.common.EngagementEngineConfig
import co.fentetia.engagement.engine.data.network.model.response.ActivityTaskFetchResponse
import co.fentetia.engagement.engine.data.network.model.response.RedeemRewardResponse
import co.fentetia.engagement.engine.data.network.model.response.RegisterUserResponse
import co.fentetia.engagement.engine.data.network.model.response.RewardsFetchResponse
import co.fentetia.engagement.engine.data.network.model.response.UserWalletResponse
import co.fentetia.usersession.SessionInfoStorage

import io.reactivex.C

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EngagementEngineApiDelegate(
    config: EngagementEngineConfig,
    decorator: OkHttpDecorator,
    storage: SessionInfoStorage,
    provider: RequestIdProvider,
    status: DemoModeStatus
) : EngagementEngineApi {

    /**
     * Retrofit proxy that every override forwards to, assigned once inside init.
     */
    private val api: EngagementEngineApi

    init {
        Retrofit.Builder().also {
            // A blank value would not parse as a URL, so the placeholder keeps baseUrl from
            // throwing.
            val apiBaseUrl = config.apiBaseUrl
            // Placeholder base URL when none is configured
            it.baseUrl(if (apiBaseUrl.isBlank()) "https://0.0.0.0" else apiBaseUrl)
            // Response bodies are parsed by Gson configured through newGsonBuilder.
            it.addConverterFactory(GsonConverterFactory.create(newGsonBuilder.create()))
            it.applyCommonConfig()
            // newBuilder() copies the shared client's settings, so the interceptors added below do
            // not reach okHttpClient.
            val clientBuilder = okHttpClient
                    .newBuilder().build()
                    .newBuilder()

            // Application interceptors run in the order added, so any header hooks added here act
            // before the session interceptor.
            clientBuilder.addRequestIdHeaderIfNeeded(provider)
            clientBuilder.addDemoAppHeaderIfNeeded(status)

            clientBuilder.addInterceptor(EngagementEngineSessionInterceptor(storage))
            clientBuilder.retryOnConnectionFailure(true)
            applyTimeouts(clientBuilder)
            it.client(clientBuilder.build())

            // Assigning the val inside also's lambda compiles because also is inline and runs its
            // block exactly once.
            api = it.build().create(EngagementEngineApi::class.java)
        }
    }

    override fun fetchRewards(): C<Response<RewardsFetchResponse?>?>? {
        return api.fetchRewards()
    }

    override fun fetchTasks(): C<Response<ActivityTaskFetchResponse?>?>? {
        return api.fetchTasks()
    }

    override fun redeemReward(rewardId: String): C<Response<RedeemRewardResponse?>?>? {
        return api.redeemReward(rewardId)
    }

    override fun fetchWallet(): C<Response<UserWalletResponse?>?>? {
        return api.fetchWallet()
    }

    override fun registerUser(): C<Response<RegisterUserResponse?>?>? {
        return api.registerUser()
    }
}
