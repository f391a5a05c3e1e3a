/*
 * Forwards each OkHttp request to the interceptor currently held in
 * TalaOTelRumInitializer.activeInterceptor, or passes it straight through when none is set.
 */
package co.fentetia.analytics.amplitude.otel

import okhttp3.Interceptor
import okhttp3.Response

class DelegatingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val delegate = TalaOTelRumInitializer.activeInterceptor.get()
        return if (delegate != null) {
            delegate.intercept(chain) ?: chain.proceed(chain.request())
        } else {
            chain.proceed(chain.request())
        }
    }
}
