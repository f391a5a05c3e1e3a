/*
 * Implements DiamondStatusApi by building its own Retrofit instance once, in the constructor, and
 * forwarding both calls to the proxy that Retrofit generates. The HTTP client starts from a copy
 * of the shared okHttpClient. It then adds request-id and demo-app header hooks, a
 * DiamondStatusSessionInterceptor, retry on connection failure and the common timeouts. Anvil
 * binds this class as the DiamondStatusApi for ActivityScope.
 */
package co.fentetia.engagement.engine.data.network

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.applyCommonConfig
import co.fentetia.applyTimeouts
import co.fentetia.newGsonBuilder
import co.fentetia.okHttpClient
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.engagement.engine.common.DiamondStatusConfig
import co.fentetia.engagement.engine.data.network.model.response.TalaStatusWelcomeResponse
import co.fentetia.engagement.engine.data.network.model.response.UserStatusBenefitsResponse
import co.fentetia.usersession.SessionInfoStorage

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.C

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ContributesBinding(ActivityScope::class)
class DiamondStatusApiDelegate(
    config: DiamondStatusConfig,
    decorator: OkHttpDecorator,
    storage: SessionInfoStorage,
    provider: RequestIdProvider,
    status: DemoModeStatus
) : DiamondStatusApi {

    /**
     * Retrofit proxy that both overrides forward to, assigned once inside init.
     */
    private val api: DiamondStatusApi

    init {
        Retrofit.Builder().also {
            // A blank value would not parse as a URL, so the placeholder keeps baseUrl from
            // throwing.
            val apiBaseUrl = config.apiBaseUrl
            // Placeholder base URL when none is configured
            it.baseUrl(if (apiBaseUrl.isBlank()) "https://0.0.0.0" else apiBaseUrl)
            it.addConverterFactory(GsonConverterFactory.create(newGsonBuilder.create()))
            it.applyCommonConfig()
            // newBuilder() copies the shared client's settings, so changes made below leave
            // okHttpClient as it was.
            val clientBuilder = okHttpClient
                .newBuilder().build()
                .newBuilder()

            // Application interceptors run in the order added, so any header hooks added here act
            // before the session interceptor.
            clientBuilder.addRequestIdHeaderIfNeeded(provider)
            clientBuilder.addDemoAppHeaderIfNeeded(status)

            clientBuilder.addInterceptor(DiamondStatusSessionInterceptor(storage))
            clientBuilder.retryOnConnectionFailure(true)
            applyTimeouts(clientBuilder)
            it.client(clientBuilder.build())

            // Assigning the val inside also's lambda compiles because also is inline and runs its
            // block exactly once.
            api = it.build().create(DiamondStatusApi::class.java)
        }
    }

    override fun fetchWelcome(): C<Response<TalaStatusWelcomeResponse?>?>? {
        return api.fetchWelcome()
    }


    override fun fetchBenefits(isFirstTime: Boolean): C<Response<UserStatusBenefitsResponse?>?>? {
        return api.fetchBenefits(isFirstTime)
    }

}
