/*
 * Sets up an OkHttp client builder for the user agreement service. It turns on connection-failure
 * retries and the default timeout profile. It also adds an interceptor that rebuilds each outgoing
 * request with default, session and client headers before sending it on.
 */
package co.fentetia.api.client.useragreement

import co.fentetia.TimeoutProfile
import co.fentetia.addClientHeaders
import co.fentetia.addDefaultHeaders
import co.fentetia.addSessionHeaders
import co.fentetia.applyStandardTimeouts
import okhttp3.OkHttpClient
import session.SessionInfoStorage

internal fun OkHttpClient.Builder.applyDefaults(sessionInfoStorage: SessionInfoStorage) {
    retryOnConnectionFailure(true)
    applyStandardTimeouts { useProfile(TimeoutProfile.DEFAULT) }

    addInterceptor { chain ->
        val originalRequest = chain.request()

        val url = originalRequest
            .url()
            .newBuilder()
            .build()

        val request = originalRequest
            .newBuilder()
            .apply {
                url(url)
                addDefaultHeaders()
                // String?::orEmpty is the transform passed in here, and it turns a null into an
                // empty string.
                addSessionHeaders(sessionInfoStorage, String?::orEmpty)
                addClientHeaders()
            }
            .build()

        // Only the rebuilt request goes down the chain; the original request is not sent.
        chain.proceed(request)
    }
}
