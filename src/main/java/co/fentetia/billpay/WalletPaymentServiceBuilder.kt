/*
 * Fills a Retrofit.Builder for wallet payment calls. It sets the configured base URL, an
 * enveloped-response converter ahead of one built from a Gson instance, and shared defaults. It
 * then adds an OkHttp client with retries, the injected decorator, a 30 timeout and a
 * header-adding interceptor. Both fields are injected from init, so decorate can be called right
 * after construction.
 */
package co.fentetia.billpay

import co.fentetia.addAuthHeaders
import co.fentetia.addCommonHeaders
import co.fentetia.applyStandardTimeouts
import co.fentetia.common.core.data.network.OkHttpBuilderDecorator
import co.fentetia.configureRetrofitDefaults
import co.fentetia.createGsonBuilder
import co.fentetia.httpClientBuilder
import co.fentetia.Timeout
import co.fentetia.wallet.common.data.network.EnvelopedResponseConverterFactory
import di.BillPayComponent
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit

class WalletPaymentServiceBuilder {

    @Inject
    lateinit var walletPaymentConfig: WalletPaymentConfig

    @Inject
    lateinit var okHttpBuilderDecorator: OkHttpBuilderDecorator

    /**
     * Rebuilds each request with a copy of its URL plus auth and common headers, then passes it
     * on.
     */
    class RequestDecoratingInterceptor() : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuilder: Request.Builder = request.newBuilder()
            val url = request.url().newBuilder().build()
            requestBuilder.url(url)
            requestBuilder.addAuthHeaders()
            requestBuilder.addCommonHeaders()
            return chain.proceed(requestBuilder.build())
        }
    }

    fun decorate(retrofitBuilder: Retrofit.Builder) {
        retrofitBuilder.c(walletPaymentConfig.baseUrl())

        // Added before the Gson-based factory, so Retrofit tries this one first.
        retrofitBuilder.addConverterFactory(EnvelopedResponseConverterFactory())

        createGsonBuilder()
            .create()
            .let { vg0.a.b(it) }
            .apply(retrofitBuilder::addConverterFactory)

        retrofitBuilder.configureRetrofitDefaults()

        // A built client is copied through newBuilder, so the options below apply on top of
        // whatever httpClientBuilder sets.
        httpClientBuilder().build().newBuilder().apply {
            retryOnConnectionFailure(true)
            okHttpBuilderDecorator.decorate(this)
            applyStandardTimeouts {
                timeout(Timeout(30))
            }
            // Added after the decorator runs, so it comes after any interceptors the decorator
            // adds.
            addInterceptor(RequestDecoratingInterceptor())
        }.build().apply(retrofitBuilder::g)
    }

    /**
     * Without this, decorate would throw because the lateinit fields would still be unset.
     */
    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        BillPayComponent.get().inject(this)
    }
}
