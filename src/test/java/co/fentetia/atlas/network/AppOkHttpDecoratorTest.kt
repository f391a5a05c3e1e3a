package co.fentetia.atlas.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.otel.TalaOTelRumInitializer
import co.fentetia.analytics.config.data.OtelDataConfig
import io.opentelemetry.instrumentation.okhttp.v3_0.internal.TracingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppOkHttpDecoratorTest {
    private val seen = mutableListOf<String>()

    /** Answers every request here, so no call leaves the test. */
    private val server = Interceptor { chain ->
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body("served ${chain.request().header("X-Traced") ?: "plain"}".toResponseBody())
            .build()
    }

    private fun decoratedClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        AppOkHttpDecorator().decorateOkHttpBuilder(builder)
        return builder.addInterceptor(server).build()
    }

    private fun get(client: OkHttpClient, path: String) =
        client.newCall(Request.Builder().url("http://localhost/$path").build()).execute().use { it.body!!.string() }

    @After
    fun reset() {
        TalaOTelRumInitializer.activeInterceptor.set(null)
        TalaOTelRumInitializer.sdk = null
    }

    @Test
    fun `a decorated client hands each request to the interceptor that telemetry sets, even one set after it was built`() {
        val client = decoratedClient()
        assertEquals("served plain", get(client, "before"))

        TalaOTelRumInitializer.activeInterceptor.set(Interceptor { chain ->
            seen += chain.request().url.encodedPath
            chain.proceed(chain.request().newBuilder().header("X-Traced", "yes").build())
        })
        assertEquals("served yes", get(client, "after"))
        assertEquals(listOf("/after"), seen)

        TalaOTelRumInitializer.activeInterceptor.set(null)
        assertEquals("served plain", get(client, "again"))
        assertEquals(listOf("/after"), seen)
    }

    @Test
    fun `telemetry starts only in an enabled environment with a token, and then sets the tracing interceptor`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val config = OtelDataConfig(setOf("stg"))

        assertNull(TalaOTelRumInitializer.initialize(app, "prod", "token", config))
        assertNull(TalaOTelRumInitializer.initialize(app, "stg", "   ", config))
        assertNull(TalaOTelRumInitializer.sdk)
        assertNull(TalaOTelRumInitializer.activeInterceptor.get())

        val rum = TalaOTelRumInitializer.initialize(app, "stg", " token ", config)
        assertNotNull(rum)
        try {
            assertTrue(TalaOTelRumInitializer.sdk === rum)
            assertTrue(TalaOTelRumInitializer.activeInterceptor.get() is TracingInterceptor)
        } finally {
            rum!!.b.shutdown().join(5, TimeUnit.SECONDS)
        }
    }
}
