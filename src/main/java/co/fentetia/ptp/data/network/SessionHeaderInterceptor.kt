/*
 * OkHttp interceptor that copies each outgoing request, adds session headers taken from
 * SessionInfoStorage, and passes the copy on. Storage is read on every request, not captured once.
 */
package co.fentetia.ptp.data.network

import co.fentetia.addSessionHeaders
import co.fentetia.usersession.SessionInfoStorage
import okhttp3.Interceptor
import okhttp3.Response

internal class SessionHeaderInterceptor(
    private val sessionInfoStorage: SessionInfoStorage,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Rebuilds the URL without changing it; the request is then copied with that URL.
        val url = original.url.newBuilder().build()

        val builder = original.newBuilder()
            .url(url)

        addSessionHeaders(builder, sessionInfoStorage)

        return chain.proceed(builder.build())
    }
}
