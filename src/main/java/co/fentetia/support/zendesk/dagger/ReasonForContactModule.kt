/*
 * Provides the Retrofit client and the ZdApi service for the reason-for-contact activity graph.
 * provideRetrofit builds Retrofit from the configured base URL, a Gson converter and an OkHttp
 * client derived from the shared okHttpClient, and provideZdApi then creates the API proxy from
 * that Retrofit.
 */
package co.fentetia.support.zendesk.dagger

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.newGsonBuilder
import co.fentetia.okHttpClient
import co.fentetia.support.common.ReasonForContactConfig
import co.fentetia.support.zendesk.data.ZdApi

import dagger.Module
import dagger.Provides

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
interface ReasonForContactModule {

    companion object {
        /**
         * Retrofit.Builder.baseUrl throws IllegalArgumentException when apiBaseUrl is not a valid
         * URL or when its path does not end in a slash.
         */
        @Provides
        @ActivityScope
        fun provideRetrofit(diamondStatusConfig: ReasonForContactConfig): Retrofit {
            // Fresh instances are made on each call and handed to the header extension functions
            // below.
            val requestIdProvider = NoOpRequestIdProvider()
            val demoModeStatus = DisabledDemoModeStatus()
            return Retrofit.Builder().baseUrl(diamondStatusConfig.apiBaseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(newGsonBuilder.create())
                )
                .client(
                    okHttpClient
                        .newBuilder()
                        .build()
                        .newBuilder()
                        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .addRequestIdHeaderIfNeeded(requestIdProvider)
                        .addDemoAppHeaderIfNeeded(demoModeStatus)
                        .build()
                )
                .build()
        }

        @Provides
        @ActivityScope
        fun provideZdApi(retrofit: Retrofit): ZdApi = retrofit.create(ZdApi::class.java)
    }
}
