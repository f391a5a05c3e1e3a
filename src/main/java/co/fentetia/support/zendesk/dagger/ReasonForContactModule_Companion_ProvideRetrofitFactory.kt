/*
 * Dagger-generated factory that carries out provideRetrofit's work one step at a time. get() reads
 * the ReasonForContactConfig from the injected config factory and assembles the same Retrofit. It
 * does no caching of its own, so each call builds a new Retrofit and a new OkHttp client.
 */
package co.fentetia.support.zendesk.dagger

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.atlas.dagger.ReasonForContactComponentInitializerModule_ProvideDiamondStatusConfigFactory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.newGsonBuilder
import co.fentetia.okHttpClient
import co.fentetia.support.common.ReasonForContactConfig

import dagger.internal.Factory

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

public class ReasonForContactModule_Companion_ProvideRetrofitFactory(
  private val diamondStatusConfig: ReasonForContactComponentInitializerModule_ProvideDiamondStatusConfigFactory,
) : Factory<Retrofit> {
  public override fun `get`(): Retrofit {
    val diamondStatusConfig2: ReasonForContactConfig = diamondStatusConfig.`get`()
    val requestIdProvider = NoOpRequestIdProvider()
    val  demoModeStatus = DisabledDemoModeStatus()
    val builder1 = Retrofit.Builder()
    val retrofitBuilder = builder1.baseUrl(diamondStatusConfig2.apiBaseUrl)
    val json = newGsonBuilder.create()
    val factory = GsonConverterFactory.create(json)
    // Retrofit.Builder methods change the builder in place, so the discarded return value loses
    // nothing.
    retrofitBuilder.addConverterFactory(factory)
    // On this line okHttpClient still names the shared top-level client; from the next line on, it
    // names the local copy.
    val builder3 = okHttpClient.newBuilder()
    val okHttpClient = builder3.build()
    val builder2 = okHttpClient.newBuilder()
    val loggingInterceptor = HttpLoggingInterceptor()
    // Level.BODY logs the headers and the full body of each request and response.
    val logger = loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
    builder2.addInterceptor(logger)
    val okHttpClientBuilder = builder2.addRequestIdHeaderIfNeeded(requestIdProvider)
    okHttpClientBuilder.addDemoAppHeaderIfNeeded(demoModeStatus)
    val client = okHttpClientBuilder.build()
    retrofitBuilder.client(client)
    return retrofitBuilder.build()
  }

  public companion object
}
