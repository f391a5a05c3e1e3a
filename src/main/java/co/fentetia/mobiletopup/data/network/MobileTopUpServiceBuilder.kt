/*
 * Prepares a Retrofit.Builder for mobile top-up calls. Creating the object injects
 * sessionInfoStorage, okHttpBuilderDecorator and billPayConfig through AppComponentHolder, so
 * decorate can use them. decorate sets the base URL from BillPayConfig and the converters. It then
 * builds an OkHttp client with retries, the shared decorator, timeouts and an interceptor that
 * adds headers, the session token and authentication, and sets that client on the builder.
 */
package co.fentetia.mobiletopup.data.network

import di.AppComponentHolder
import co.fentetia.Timeout
import co.fentetia.addAuthentication
import co.fentetia.addCommonHeaders
import co.fentetia.addSessionToken
import co.fentetia.applyStandardTimeouts
import co.fentetia.billpay.BillPayConfig
import co.fentetia.common.core.data.network.OkHttpBuilderDecorator
import co.fentetia.configureRetrofit
import co.fentetia.gsonBuilder
import co.fentetia.httpClientBuilder
import co.fentetia.wallet.common.data.network.EnvelopedResponseConverterFactory
import co.fentetia.wallet.common.data.network.exceptions.InvalidSessionException
import co.fentetia.usersession.SessionInfoStorage
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

class MobileTopUpServiceBuilder {

    @Inject
    lateinit var sessionInfoStorage: SessionInfoStorage

    @Inject
    lateinit var okHttpBuilderDecorator: OkHttpBuilderDecorator

    @Inject
    lateinit var billPayConfig: BillPayConfig

    /**
     * Injection runs during construction because decorate reads the lateinit fields, which would
     * throw if they were unset.
     */
    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        AppComponentHolder.component().inject(this)
    }

    fun decorate(retrofitBuilder: Retrofit.Builder) {

        retrofitBuilder.baseUrl(billPayConfig.baseUrl())
        // Retrofit tries converter factories in the order they are added, so
        // EnvelopedResponseConverterFactory gets each type before Gson does.
        retrofitBuilder.addConverterFactory(EnvelopedResponseConverterFactory())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder().create()))

        retrofitBuilder.configureRetrofit()
        // newBuilder copies the built client's settings into a fresh builder, and the changes
        // below apply only to this service's client.
        val builder = httpClientBuilder().build().newBuilder()

        builder.retryOnConnectionFailure(true)

        // The decorator runs before the timeouts and the interceptor below are added to the same
        // builder.
        okHttpBuilderDecorator.decorate(builder)

        builder.applyStandardTimeouts { setTimeout(Timeout(30)) }

        builder.addInterceptor {
            val request = it.request()
            // The URL is rebuilt without changes, so newUrl equals the original request URL.
            val newUrl = request.url().newBuilder().build()

            val newRequest = request.newBuilder()
                .url(newUrl)
                .addCommonHeaders()
                .addSessionToken(sessionInfoStorage) { sessionToken -> sessionToken ?: throw InvalidSessionException() }
                .addAuthentication()
                .build()

            it.proceed(newRequest)
        }
        // This client replaces any client already set on retrofitBuilder.
        retrofitBuilder.client(builder.build())
    }
}
