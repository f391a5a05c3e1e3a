package co.fentetia.atlas.tiab.cashout.data.otp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.otel.TalaOTelRumInitializer
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashOutOtpApiTest {
    private val requests = mutableListOf<Request>()

    @After
    fun reset() = TalaOTelRumInitializer.activeInterceptor.set(null)

    @Test
    fun `the cash-out OTP API made by the app's service generator posts to the draw's OTP path and its RxJava 3 single emits the answer`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The decorator's interceptor answers here, so no request leaves the test.
        TalaOTelRumInitializer.activeInterceptor.set(Interceptor { chain ->
            requests += chain.request()
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body("""{"metadata":{"requestId":"r-1","statusCode":200}}""".toResponseBody("application/json".toMediaType()))
                .build()
        })
        val generator = ServicesGenerator_Factory.create(
            AppInitializerModule_ProvideContextFactory(AppInitializerModule(app)),
            ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
        ).get()
        val api = generator.createService(CashOutOtpApi::class.java)

        val answer = api.sendOtp(channelTypeId = "bank", productItemId = 77L, product = "lps").blockingGet()

        assertEquals(200, answer.code())
        assertEquals("r-1", answer.body()?.metadata?.requestId)
        assertEquals("POST", requests.single().method)
        val path = requests.single().url.encodedPath
        assertTrue(path, path.endsWith("/rails-abstraction/v3/disbursement/lps/77/bank/otp/code"))
    }
}
