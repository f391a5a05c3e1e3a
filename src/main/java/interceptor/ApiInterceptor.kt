package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The OkHttp interceptor, under its renamed name, that the Crossmint API factory adds ahead of the
 * app's decorator (written from that caller: no file holds it). [kind] picks its job, as the app's
 * other merged interceptors do; kind 1, the only one the code uses, has nothing to add (the crypto
 * config holds no API key), so the request goes on as it is.
 */
class ApiInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
