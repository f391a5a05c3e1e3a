/*
 * Adds session headers to each request before passing it down the chain. addSessionHeaders takes
 * them from the stored session info.
 */
package co.fentetia.engagement.engine.data.network

import co.fentetia.addSessionHeaders
import co.fentetia.usersession.SessionInfoStorage

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class EngagementEngineSessionInterceptor(private val sessionInfoStorage: SessionInfoStorage) :
        Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // Rebuilding the URL gives an equal URL, so the request target is unchanged.
        val url: HttpUrl = originalRequest.url.newBuilder().build()

        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.url(url)

        // Adds the session headers taken from the stored session info
        addSessionHeaders(requestBuilder, sessionInfoStorage)

        // Headers must be added before build(), since a built OkHttp Request is immutable.
        return chain.proceed(requestBuilder.build())
    }
}
