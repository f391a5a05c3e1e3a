/*
 * Builds the KafkaAmplitudeApi client from a Retrofit instance on the configured base URL, with a
 * Gson converter, RxJava2 call adapters and an OkHttp client derived from the shared okHttpClient.
 * The client settings are applied in order: no retry on connection failure, timeouts, optional
 * request-id and demo headers, a session interceptor, and then the app decorator. Every call
 * builds a new Retrofit and a new client.
 */
package co.fentetia.analytics.kafka.di

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.analytics.kafka.data.models.KafkaAmplitudeConfig
import co.fentetia.analytics.kafka.data.network.KafkaAmplitudeApi
import co.fentetia.applyTimeouts
import co.fentetia.okHttpClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.newGsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import co.fentetia.usersession.SessionInfoStorage
import dagger.Provides
import okhttp3.Interceptor

class KafkaAmplitudeApiModule {
    @Provides
    fun provideApi(
        config: KafkaAmplitudeConfig,
        decorator: OkHttpDecorator,
        sessionInfo: SessionInfoStorage,
        requestIdProvider: NoOpRequestIdProvider,
        demoModeStatus: DisabledDemoModeStatus
    ): KafkaAmplitudeApi {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(config.apiBaseUrl)
        val gsonBuilder = newGsonBuilder
        // Null fields are written as JSON null instead of being left out of request bodies.
        gsonBuilder.serializeNulls()
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
        val callAdapterFactory = RxJava2CallAdapterFactory.create()
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
        // newBuilder gives a builder whose changes do not alter the shared okHttpClient, so the
        // settings below stay local to this API.
        val clientBuilder = okHttpClient.newBuilder().build().newBuilder()
        // A failed connection is reported to the caller as an error instead of OkHttp retrying it.
        clientBuilder.retryOnConnectionFailure(false)
        applyTimeouts(clientBuilder)
        clientBuilder.addRequestIdHeaderIfNeeded(requestIdProvider)
        clientBuilder.addDemoAppHeaderIfNeeded(demoModeStatus)
        // Appends the current session id to every request URL.
        clientBuilder.addInterceptor(Interceptor { chain ->
            val request = chain.request()
            val urlBuilder = request.url.newBuilder()
            // The session id is read each time a request runs, not when the client is built, so it
            // tracks the current session. The cast throws ClassCastException if sessionInfo is any
            // other SessionInfoStorage implementation.
            urlBuilder.addQueryParameter("session_id", (sessionInfo as SecuritySettingsImpl).sessionId)
            val url = urlBuilder.build()
            val newRequest = request.newBuilder()
            newRequest.url(url)
            chain.proceed(newRequest.build())
        })
        (decorator as AppOkHttpDecorator).decorateOkHttpBuilder(clientBuilder)
        retrofitBuilder.client(clientBuilder.build())
        val retrofit = retrofitBuilder.build()
        return retrofit.create(KafkaAmplitudeApi::class.java)
    }
}
