package co.fentetia.api.client.wallet

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.api.client.wallet.model.NoInternetConnection
import co.fentetia.api.client.wallet.model.ParsingError
import co.fentetia.api.client.wallet.model.ServiceUnavailable
import co.fentetia.api.client.wallet.model.UnexpectedError
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.account.domain.model.PendingApprovalAccount
import co.fentetia.wallet.account.domain.model.UnsupportedStatusAccount
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/**
 * The wallet's API client against a local server that answers its account endpoint with the given status and body:
 * the account, in the wallet's envelope, as the app's model, and each kind of failure as the client's error.
 */
@RunWith(RobolectricTestRunner::class)
class WalletApiClientTest {
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply { start() }
    private val sessions = mutableListOf<String?>()
    private val storage = SecuritySettingsImpl(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("wallet_client_test", Context.MODE_PRIVATE)
            .apply { edit().putString("session_id", "s-7").putLong("personID", 7L).commit() }
    )

    @After
    fun stop() = server.stop(0)

    private fun answer(status: Int, body: String): ApiResult<*, *> {
        runCatching { server.removeContext("/wallet/v1/account") }
        server.createContext("/wallet/v1/account") { exchange ->
            sessions += exchange.requestHeaders.getFirst("X-Session-ID")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        val client = WalletApiClient.create("http://localhost:${server.address.port}/", OkHttpClient(), storage)
        return runBlocking { client.getAccount() }
    }

    @Test
    fun `an active account comes back as the app's account, its balances in minor units`() {
        val result = answer(200, """{"metadata":{"errors":[]},"data":{"status":"active","standardizedAccountId":"acc-1",
            "standardizedAccountIdType":"CLABE","balance":{"amount":12345,"isoCode":"MXN","multiplier":100},
            "availableBalance":{"amount":10000,"isoCode":"MXN","multiplier":100},"userFeatures":["BILL_PAY"],"extra":1}}""")

        val account = (result as ApiResult.Success).data as ActiveAccount
        assertEquals("acc-1", account.standardizedAccountId)
        assertEquals(123.45, account.currentBalance.amount.toDouble(), 0.0)
        assertTrue(account.isEligibleForBillPay && !account.isEligibleForCashIn)
        assertEquals(listOf<String?>("s-7"), sessions)
    }

    @Test
    fun `a bare status is its account, an unknown one unsupported, and errors in the envelope fail the call`() {
        assertEquals(PendingApprovalAccount, (answer(200, """{"metadata":{},"data":{"status":"pending_approval"}}""") as ApiResult.Success).data)
        assertEquals(UnsupportedStatusAccount, (answer(200, """{"metadata":{},"data":{"status":"frozen"}}""") as ApiResult.Success).data)
        val failed = answer(200, """{"metadata":{"errors":["a","b"]},"data":{"status":"pending_approval"}}""")
        assertEquals(UnexpectedError.WithMessage("a, b"), (failed as ApiResult.Failure).error)
    }

    @Test
    fun `the server's failures and a refused connection become the client's errors`() {
        assertEquals(ServiceUnavailable(listOf("down")), (answer(503, """{"metadata":{"errors":["down"]}}""") as ApiResult.Failure).error)
        server.stop(0)
        val refused = runBlocking { WalletApiClient.create("http://localhost:${server.address.port}/", OkHttpClient(), storage).getAccount() }
        assertTrue((refused as ApiResult.Failure).error is NoInternetConnection)
    }

    @Test
    fun `a gateway's page in place of the envelope is a parsing error`() {
        assertTrue((answer(503, "<html>Service Unavailable</html>") as ApiResult.Failure).error is ParsingError)
    }
}
