package co.fentetia.atlas.topup.network.retrofit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpOffer
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.network.model.NetworkProviders
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/** The top-up calls of the app's Retrofit remote, against a local HTTP server that records what it receives. */
@RunWith(RobolectricTestRunner::class)
class RetrofitTopUpRemoteTest {

    private class Received(val method: String, val path: String, val sessionId: String?, val body: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val received = mutableListOf<Received>()
    private var status = 200
    private var answer = """{"data": {}, "metadata": {"errors": [], "statusCode": 200}}"""

    private lateinit var remote: RetrofitTopUpRemote

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            exchange.use {
                received += Received(
                    it.requestMethod,
                    it.requestURI.path,
                    it.requestHeaders.getFirst("X-Session-ID"),
                    it.requestBody.readBytes().decodeToString(),
                )
                val bytes = answer.toByteArray()
                it.responseHeaders.add("Content-Type", "application/json")
                it.sendResponseHeaders(status, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
        server.start()
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, "http://127.0.0.1:${server.address.port}/")

        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("top_up_remote_test", Context.MODE_PRIVATE)
        preferences.edit().putString("session_id", "s-7").putLong("personID", 77L).commit()

        remote = RetrofitTopUpRemote(
            AppOkHttpDecorator(),
            SecuritySettingsImpl(preferences),
            Dispatchers.IO,
            object : RequestIdProvider {},
            object : DemoModeStatus {},
        )
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
    }

    @Test
    fun `a top-up posts the chosen phone's number and the offer's code, in the signed-in session`() = runBlocking {
        val pesos = Money.fromMinorUnit(10_000, CURRENCY_MX)
        val phone = SelectedTopUpPhone(pesos, "5512345678", TopUpProvider.unknown(), Money.fromMinorUnit(0, CURRENCY_MX))

        val result = remote.initiateTopUp(TopUpConfirmationData(TopUpOffer("TELCEL100", "100 pesos", pesos), phone))

        assertTrue(result is RequestResult.Success)
        val call = received.single()
        assertEquals("POST", call.method)
        assertEquals("/rails-abstraction/mx/topup/initiate", call.path)
        assertEquals("s-7", call.sessionId)
        val body = JsonParser.parseString(call.body).asJsonObject
        assertEquals("5512345678", body["accountNumber"].asString)
        assertEquals("TELCEL100", body["offerCode"].asString)
    }

    @Test
    fun `the carriers that the server lists are read with their codes and states`() = runBlocking {
        answer = """{"data": {"providers": [
            {"id": 1, "description": "Telcel", "enabled": true, "providerCode": "TELCEL"},
            {"id": 2, "description": "AT&T", "enabled": false, "providerCode": "ATT"}
        ]}, "metadata": {"errors": [], "statusCode": 200}}"""

        val result = remote.getTopUpProviders()

        assertEquals("/rails-abstraction/mx/topup/providers", received.single().path)
        val providers = (result as RequestResult.Success<NetworkProviders>).data.data!!.providers
        assertEquals(listOf("TELCEL" to true, "ATT" to false), providers.map { it.providerCode to it.enabled })
    }

    @Test
    fun `a server failure comes back as an error result, not as a crash`() = runBlocking {
        status = 500
        answer = """{"data": null, "metadata": {"errors": ["unavailable"], "statusCode": 500}}"""

        val result = remote.getNetworkOffers(providerId = 3)

        assertEquals("/rails-abstraction/mx/topup/providers/3/offers", received.single().path)
        assertTrue(result is RequestResult.Error)
    }
}
