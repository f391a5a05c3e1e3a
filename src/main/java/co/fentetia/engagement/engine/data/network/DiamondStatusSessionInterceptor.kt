/*
 * Adds X-Legacy-Session-ID and X-User-ID headers to each request before passing it down the chain,
 * with both values read from the stored security settings.
 */
package co.fentetia.engagement.engine.data.network

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.usersession.SessionInfoStorage

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class DiamondStatusSessionInterceptor(private val sessionInfoStorage: SessionInfoStorage) :
        Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // Rebuilding the URL from its own builder gives an equal URL, so the request target is
        // unchanged.
        val url: HttpUrl = originalRequest.url.newBuilder().build()

        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.url(url)

        // The storage must be a SecuritySettingsImpl; any other SessionInfoStorage makes this cast
        // throw ClassCastException.
        val securitySettings = sessionInfoStorage as SecuritySettingsImpl
        val sessionID = securitySettings.sessionId

        if (sessionID != null) {
            requestBuilder.addHeader("X-Legacy-Session-ID", sessionID)
            requestBuilder.addHeader("X-User-ID", securitySettings.personId.toString())
        } else {
            // Thrown before chain.proceed, so no request is sent without a session ID.
            throw IllegalArgumentException("Invalid Session")
        }

        return chain.proceed(requestBuilder.build())
    }
}
