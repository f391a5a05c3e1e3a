package co.fentetia.atlas.android.core.webapi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.otel.TalaOTelRumInitializer
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
class ServicesGeneratorTest {
    interface StatusApi {
        @GET("status/{id}")
        fun status(@Path("id") id: String): Call<Map<String, String>>
    }

    private val requests = mutableListOf<Request>()

    @After
    fun reset() = TalaOTelRumInitializer.activeInterceptor.set(null)

    @Test
    fun `a generated service calls the configured host through the app's decorated client and reads the JSON answer`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The decorator's interceptor answers here, so no request leaves the test.
        TalaOTelRumInitializer.activeInterceptor.set(Interceptor { chain ->
            requests += chain.request()
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body("""{"state":"active"}""".toResponseBody("application/json".toMediaType()))
                .build()
        })
        val generator = ServicesGenerator_Factory.create(
            AppInitializerModule_ProvideContextFactory(AppInitializerModule(app)),
            ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
        ).get()

        val answer = generator.createService(StatusApi::class.java, timeoutSeconds = 30).status("42").execute()
        val trusted = generator.createAuthenticatedService(StatusApi::class.java).status("7").execute()

        assertEquals(mapOf("state" to "active"), answer.body())
        assertEquals(mapOf("state" to "active"), trusted.body())
        val host = ServicesGeneratorConfig.DEFAULT.apiBaseUrl.trimEnd('/')
        assertEquals(listOf("$host/status/42", "$host/status/7"), requests.map { it.url.toString() })
    }

    @Test
    fun `a service's timeout applies to connect, read and write, and a missing or non-positive one falls back to ten seconds`() {
        fun timeouts(seconds: Int?) = OkHttpClient.Builder().also { ServicesBuilder.applyTimeouts(it, seconds) }.build()
            .let { listOf(it.connectTimeoutMillis, it.readTimeoutMillis, it.writeTimeoutMillis) }

        assertEquals(listOf(30_000, 30_000, 30_000), timeouts(30))
        assertEquals(listOf(10_000, 10_000, 10_000), timeouts(null))
        assertEquals(listOf(10_000, 10_000, 10_000), timeouts(0))
        assertEquals(listOf(10_000, 10_000, 10_000), timeouts(-5))
    }
}
