package co.fentetia.atlas.loans.repayment.directdebit.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.common.data.model.LoanCashInStatus
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentDetailsMapper
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentMapper
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.network.model.DirectDebitCreateIntentRequestBody
import co.fentetia.common.core.data.network.RequestResult
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** Repaying a disbursed loan by direct debit from its bank account, through the app's direct-debit data source against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DirectDebitRepaymentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val generator = server.signedUpServices(context)
    private val session = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences.getString("session_id", null)!!
    private val userId = server.auth.sessionUser(session)!!
    private val dataSource = DirectDebitRemoteDataSourceImpl(
        Dispatchers.IO, generator.create(DirectDebitApi::class.java), DirectDebitIntentMapper(), DirectDebitIntentDetailsMapper(),
    )

    @After
    fun stop() = server.close()

    /** Test set-up on the server: a loan of 600.00 for 14 days, accepted and paid out to a bank account; returns its id. */
    private fun disbursedLoan(): Long {
        fun post(path: String, json: String) = OkHttpClient().newCall(
            Request.Builder().url(server.url + path).header("X-Session-ID", session).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
        val loanId = post("loans/", "{}").asJsonObject["loanApplicationId"].asLong
        post("loans/$loanId/accept", """{"termOfferId":14,"principal":{"amount":"60000"}}""")
        post("rails-abstraction/v2/mx/disbursement/bank/loan/$loanId",
            """{"disbursementInfo":[{"requestedData":"clabe","value":"002010077777777771"},{"requestedData":"cashOutItemId","value":"40012"}]}""")
        return loanId
    }

    private fun request(loanId: Long, amount: Long) =
        DirectDebitCreateIntentRequestBody(loanId, userId, "CDD", "loan-$loanId", MoneyAmount(amount.toInt(), "MXN"), loanId)

    @Test
    fun `a debit is initialized on the loan's account and completes on the bank's next day, repaying the loan`() = runBlocking {
        val loanId = disbursedLoan()
        // 600.00 at 0.5% a day for 14 days is 42.00 interest, with its 16% tax 6.72: 648.72 owed.
        val intent = (dataSource.createIntent("CDD", request(loanId, 648_72)) as RequestResult.Success<DirectDebitIntent>).data

        val pending = (dataSource.getIntent(intent.id) as RequestResult.Success<DirectDebitIntentDetails>).data
        assertEquals(LoanCashInStatus.CASH_IN_REQUEST_INITIALIZED, pending.status)
        assertEquals("**************7771", pending.maskedClabeNumber)
        assertEquals(648_72L, pending.amount.minorUnitAmount)

        server.today = server.today.plusDays(1)
        val done = (dataSource.getIntent(intent.id) as RequestResult.Success<DirectDebitIntentDetails>).data
        assertEquals(LoanCashInStatus.CASH_IN_COMPLETE, done.status)
        assertEquals(null, server.loans.balance(userId, loanId))
    }

    @Test
    fun `more than the loan owes is refused, and a second debit of the rest fails once the first has repaid it`() = runBlocking {
        val loanId = disbursedLoan()
        assertTrue(dataSource.createIntent("CDD", request(loanId, 648_73)) is RequestResult.Error)

        val first = (dataSource.createIntent("CDD", request(loanId, 648_72)) as RequestResult.Success<DirectDebitIntent>).data
        val second = (dataSource.createIntent("CDD", request(loanId, 648_72)) as RequestResult.Success<DirectDebitIntent>).data
        server.today = server.today.plusDays(1)
        assertEquals(LoanCashInStatus.CASH_IN_COMPLETE, (dataSource.getIntent(first.id) as RequestResult.Success<DirectDebitIntentDetails>).data.status)
        assertEquals(LoanCashInStatus.CASH_IN_FAILED, (dataSource.getIntent(second.id) as RequestResult.Success<DirectDebitIntentDetails>).data.status)
    }
}
