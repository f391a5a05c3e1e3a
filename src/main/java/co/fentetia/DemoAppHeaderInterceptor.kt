/*
 * An OkHttp interceptor that proceeds with each request unchanged and returns its response; an
 * IOException from proceed reaches the caller.
 */
package co.fentetia

import co.fentetia.demo.DemoModeStatus
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class DemoAppHeaderInterceptor(val demoModeStatus: DemoModeStatus) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)

        return response
    }
}
