package co.fentetia.engagement.engine.data.network

import androidx.work.impl.model.J

import co.fentetia.applyDemoModeStatus
import co.fentetia.applyRequestIdProvider
import co.fentetia.baseOkHttpClient
import co.fentetia.configureClient
import co.fentetia.configureRetrofit
import co.fentetia.gsonBuilder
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

/**
 * Builds its own Retrofit client once, in the constructor, and forwards every call to it
 * unchanged.
 */
class EngagementEngineApiDelegate(
    config: EngagementEngineConfig,
    decorator: OkHttpDecorator,
    storage: SessionInfoStorage,
    provider: RequestIdProvider,
    status: DemoModeStatus
) : EngagementEngineApi {

    private val api: EngagementEngineApi

    init {
        // The builder is configured inside also so that the api val can be assigned in the same
        // block.
        Retrofit.Builder().also {
            val apiBaseUrl = config.getApiBaseUrl()
            // Placeholder base URL when none is configured
            it.baseUrl(if (apiBaseUrl.isBlank()) "https://0.0.0.0" else apiBaseUrl)
            it.addConverterFactory(GsonConverterFactory.create(gsonBuilder().create()))
            it.configureRetrofit()
            // newBuilder() copies the shared client's settings, so the interceptors added below do
            // not reach baseOkHttpClient.
            val clientBuilder = baseOkHttpClient
                    .newBuilder().build()
                    .newBuilder()

            applyRequestIdProvider(clientBuilder, provider)
            applyDemoModeStatus(clientBuilder, status)

            // It is added after the request-id and demo-mode helpers, so it runs later in the
            // chain than any interceptor they add.
            clientBuilder.addInterceptor(EngagementEngineSessionInterceptor(storage))
            clientBuilder.retryOnConnectionFailure(true)
            configureClient(clientBuilder, J(1))
            it.client(clientBuilder.build())

            // create() makes the implementation from the annotations in EngagementEngineApi, so
            // every path and verb is defined there.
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
