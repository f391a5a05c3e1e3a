/*
 * Rebuilds each outgoing request with the session headers and two app version headers, then hands
 * it on down the chain. Header values come from the creator's storages on every call, so they are
 * read at request time, not when the client is built.
 */
package co.fentetia.atlas.lps.core.data.network

import co.fentetia.addSessionHeaders

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** Adds the session headers and the app version headers to every request. */
class AppHeadersInterceptor(
    private val creator: LpsCoreNetworkApiCreatorImpl
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The URL goes through a builder unchanged, so the new request keeps the original URL.
        val urlBuilder: HttpUrl.Builder = originalRequest.url.newBuilder()
        val newUrl: HttpUrl = urlBuilder.build()

        val requestBuilder: Request.Builder = originalRequest.newBuilder().url(newUrl)

        addSessionHeaders(requestBuilder, creator.sessionInfoStorage)

        creator.appVersionStorage.apply {
            // addHeader appends, so a header of the same name already on the request is kept
            // alongside it.
            requestBuilder.addHeader("X-App-Version-Code", getVersionCode().toString())
            requestBuilder.addHeader("X-App-Version-Name", getVersionName())
        }

        return chain.proceed(requestBuilder.build())
    }

}
