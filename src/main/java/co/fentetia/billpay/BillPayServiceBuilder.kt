/*
 * Sets up a Retrofit builder for the bill-pay API: a base URL from the injected config, response
 * converters, shared settings, and an OkHttp client derived from a shared one. That client retries
 * on connection failure, passes through the injected decorator and timeouts, and gains an
 * interceptor that adds base, session and final headers to every request. Dependencies are
 * injected during construction, so decorate can be called on any new instance.
 */
package co.fentetia.billpay

import co.fentetia.addSessionHeaders
import co.fentetia.applyBaseHeaders
import co.fentetia.applyCommonConfig
import co.fentetia.applyFinalHeaders
import co.fentetia.applyTimeouts
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.newGsonBuilder
import co.fentetia.okHttpClient
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.wallet.common.data.network.EnvelopedResponseConverterFactory
import co.fentetia.wallet.common.data.network.exceptions.InvalidSessionException
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BillPayServiceBuilder {

    @Inject
    lateinit var sessionInfoStorage: SessionInfoStorage

    @Inject
    lateinit var okHttpBuilderDecorator: OkHttpDecorator

    @Inject
    lateinit var billPayConfig: BillPayConfig

    /**
     * Fields must be injected before decorate reads them; lateinit would throw otherwise.
     */
    init {
        inject()
    }

    private fun inject() {
        BillPayComponent.get().inject(this)
    }

    fun decorate(retrofitBuilder: Retrofit.Builder) {
        retrofitBuilder.baseUrl(billPayConfig.getBaseUrl())
        // Retrofit asks converters in the order they were added, so the enveloped converter gets
        // first chance before Gson.
        retrofitBuilder.addConverterFactory(EnvelopedResponseConverterFactory())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(newGsonBuilder.create()))
        retrofitBuilder.applyCommonConfig()
        val client: OkHttpClient = okHttpClient
        // newBuilder leaves the shared client untouched while reusing its connection pool and
        // dispatcher.
        val builder = client.newBuilder()
        builder.retryOnConnectionFailure(true)
        okHttpBuilderDecorator.decorate(builder)
        applyTimeouts(builder)
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request: Request = chain.request()
                val url: HttpUrl = request.url.newBuilder().build()
                val requestBuilder: Request.Builder = request.newBuilder()
                requestBuilder.url(url)
                requestBuilder.applyBaseHeaders()
                // A missing session id means the session is no longer valid.
                addSessionHeaders(requestBuilder, sessionInfoStorage) {
                    it ?: throw InvalidSessionException()
                }
                requestBuilder.applyFinalHeaders()
                val request1: Request = requestBuilder.build()
                return chain.proceed(request1)
            }
        })
        // Set last so the built client includes the interceptor added above.
        retrofitBuilder.client(builder.build())
    }
}
