/*
 * Builds a Retrofit PaymentPlanApi that targets the build configuration's host, parses JSON with
 * Gson, and sends requests through an OkHttp client derived from the shared default client. The
 * client is configured in a fixed order: retries and timeouts, then the decorator, then the
 * request-id and demo headers, and last an interceptor that adds session headers from
 * SessionInfoStorage. Each createApi call builds a new client and a new Retrofit instance.
 */
package co.fentetia.payment.plans.impl.data.network

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.addSessionHeaders
import co.fentetia.applyTimeouts
import co.fentetia.okHttpClient as client
import co.fentetia.newGsonBuilder
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.payment.plans.data.network.PaymentPlanApi
import co.fentetia.usersession.SessionInfoStorage

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Create a new instance of [PaymentPlanApi]
 */
@ContributesBinding(ActivityScope::class, PaymentPlansApiCreator::class)
class PaymentPlansApiCreatorImpl @Inject constructor(
    apiConfig: PaymentPlansApiConfig,
    private val sessionInfoStorage: SessionInfoStorage,
    private val okHttpDecorator: OkHttpDecorator,
    private val requestIdProvider: RequestIdProvider,
    private val demoModeStatus: DemoModeStatus
) : PaymentPlansApiCreator {
    /**
     * Creates an instance of [PaymentPlanApi].
     */
    fun createApi(): PaymentPlanApi {
        // Base Retrofit configuration
        val retrofit = Retrofit.Builder().apply {
            // The host is read on every createApi call, so APIs created earlier keep the host they
            // were built with.
            baseUrl(TalaBuildConfig.getHost())
            addConverterFactory(GsonConverterFactory.create(newGsonBuilder.create()))
        }

        // Reuse the default client, then customize from there.
        val okHttpClient = client.newBuilder().build().newBuilder()
            .apply {
                retryOnConnectionFailure(true)
                applyTimeouts(this)
                okHttpDecorator.decorateOkHttpBuilder(this)
                // Adding Request Id Interceptor
                addRequestIdHeaderIfNeeded(requestIdProvider)
                // Adding demo app header interceptor
                addDemoAppHeaderIfNeeded(demoModeStatus)
                // Application interceptors run in the order they were added. Because this one is
                // added last, it runs after the ones added above and sees any changes they made to
                // the request.
                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()

                        val url = original.url.newBuilder().build()

                        val requestBuilder = original.newBuilder().apply {
                            url(url)
                            // Session headers are added inside intercept, so sessionInfoStorage is
                            // consulted on each request rather than once when the client is built.
                            addSessionHeaders(this, sessionInfoStorage)
                        }

                        val request = requestBuilder.build()

                        // proceed sends the rebuilt request on and returns the response to the
                        // caller without changing it.
                        return chain.proceed(request)
                    }
                })
            }.build()

        return retrofit
            .client(okHttpClient)
            .build()
            .create(PaymentPlanApi::class.java)
    }
}
