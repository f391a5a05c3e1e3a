/*
 * Configures a caller's Retrofit builder with the base URL, two converter factories and an OkHttp
 * client copied from the injected one. The copy gets connection retry, the decorator, timeouts,
 * request-id and demo-mode setup, then an interceptor adding JSON, envelope and session headers to
 * every request. The caller's lambda runs last, so it can override or extend all of this before
 * the client is attached.
 */
package co.fentetia.wallet.common.data.network

import co.fentetia.StandardTimeout
import co.fentetia.addSessionHeaders
import co.fentetia.applyDemoMode
import co.fentetia.applyRequestId
import co.fentetia.applyRetrofitDefaults
import co.fentetia.applyStandardTimeouts
import co.fentetia.createGsonBuilder
import co.fentetia.defaultOkHttpClient
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.wallet.common.data.network.exceptions.InvalidSessionException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * [ServiceBuilder] is a wrapper for [Retrofit]
 * Sets base url and all interceptors
 */
class ServiceBuilder(
  private val httpClient: OkHttpClient,
  private val sessionInfoStorage: SessionInfoStorage,
  private val okHttpBuilderDecorator: OkHttpDecorator,
  private val baseUrl: String,
  private val requestIdProvider: RequestIdProvider,
  private val demoModeStatus: DemoModeStatus
) {

  fun decorate(retrofitBuilder: Retrofit.Builder, clientBuilder: OkHttpClient.Builder.() -> Unit = {}) {
    retrofitBuilder.baseUrl(baseUrl)
    // Registered before the Gson factory because Retrofit asks converter factories in order, so
    // the enveloped converter gets the first chance at each type.
    retrofitBuilder.addConverterFactory(EnvelopedResponseConverterFactory())
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(createGsonBuilder().create()))
    applyRetrofitDefaults(retrofitBuilder)

    // newBuilder yields a builder whose changes leave the injected httpClient itself untouched.
    val httpClientBuilder = httpClient.newBuilder()
    // Configuring OkHttp Builder

    httpClientBuilder.retryOnConnectionFailure(true)

    // Setup stetho
    okHttpBuilderDecorator(httpClientBuilder)

    applyStandardTimeouts(httpClientBuilder) {
      connectTimeout = StandardTimeout.DEFAULT
    }

    applyRequestId(httpClientBuilder, requestIdProvider)
    applyDemoMode(httpClientBuilder, demoModeStatus)

    // Adding Custom interceptors
    val requestInterceptor = object : Interceptor {
      override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url.newBuilder().build()

        val builder = request
          .newBuilder()
          .url(url)

        val defaultClient = defaultOkHttpClient
        builder.addHeader("Content-Type", "application/json")
        // The lambda turns a null value into InvalidSessionException, which is thrown before
        // chain.proceed, so the request is never sent.
        addSessionHeaders(builder, sessionInfoStorage) { it ?: throw InvalidSessionException() }
        builder.addHeader("X-Accept-Envelope", "true")
        return chain.proceed(builder.build())
      }
    }

    // Added after applyRequestId and applyDemoMode, so in OkHttp's application-interceptor order
    // it runs after any interceptors those calls add.
    httpClientBuilder.addInterceptor(requestInterceptor)

    // Clients should have the ability to configure the OkHttp builder
    clientBuilder(httpClientBuilder)

    retrofitBuilder.client(httpClientBuilder.build())
  }
}
