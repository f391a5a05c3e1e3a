package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivity
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptFragment
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.JsonParser
import java.util.Date
import mx.com.tala.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The direct-debit flow's start: the activity opened on the authorization screen (as the introduction sheet's launcher
 * opens it) shows the debit's details; authorizing without the consent ticked only shows the checkbox's error, and with
 * it the debit is created on the server for the loan and the receipt shows it as the server holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DirectDebitAuthorizationFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun mxn(cents: Long) = Money.fromMinorUnit(cents, CURRENCY_MX)

    @Test
    fun `authorizing with consent creates the debit on the server and opens its receipt`() {
        val (host, viewModel) = openAuthorization()
        val loanId = loanIdOpened

        val rows = viewModel.observeUiState().value.rows
        assertEquals(7, rows.size)
        assertTrue(rows[2].value.endsWith("7771"))
        assertTrue(rows[6].value.contains("448.72"))

        viewModel.onAuthorizeClicked()
        assertTrue(viewModel.observeUiState().value.showCheckboxError)
        assertFalse(viewModel.observeUiState().value.isLoading)

        viewModel.setLoading(true)
        viewModel.onAuthorizeClicked()
        val receipt = { host.childFragmentManager.fragments.singleOrNull() as? DirectDebitReceiptFragment }
        idleMainLooperUntil { receipt()?.viewModel?.uiState?.value?.rows?.isNotEmpty() == true }
        assertTrue(SecurePreferences(app).getString("dd_intent_data", null)!!.contains("\"loanApplicationId\":$loanId"))
        // The receipt shows the debit as the server holds it: the loan's paid-out account, masked.
        val receiptRows = receipt()!!.viewModel.uiState.value.rows
        assertEquals(8, receiptRows.size)
        assertEquals("**************7771", receiptRows[2].value)
    }

    private var loanIdOpened = 0L

    /** The direct-debit activity opened on the authorization screen for 200.00 of a disbursed loan of the signed-up user. */
    private fun openAuthorization(): Pair<NavHostFragment, DirectDebitAuthorizationViewModel> {
        server.signedUpServices(app)
        val session = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).preferences.getString("session_id", null)!!
        val loanId = disbursedLoan(session).also { loanIdOpened = it }
        val loan = LoanInRepayment(
            loanApplicationId = loanId,
            requiredSurveys = emptyList(),
            deviceDataUploadInfo = Loan.UploadInfo("device-data", required = false, uploaded = true, processed = true),
            isPendingUserAction = false,
            isCreditConsentRequired = false,
            previousLoanDisbursedCount = 1,
            loanDueOn = Date(0),
            loanBalance = mxn(648_72),
            principalAmount = mxn(600_00),
            nextActionDate = Date(0),
        )
        val data = DirectDebitAuthorizationData(loan, mxn(200_00), false, PaymentDetails.Mx.DirectDebit("BBVA", "002010077777777771", "Ana"))
        val input = DirectDebitActivity.Input(R.id.directDebitAuthorizationFragment, Bundle().apply { putSerializable("dd_authorization_data", data) })
        val activity = Robolectric.buildActivity(DirectDebitActivity::class.java, DirectDebitActivity.ResultContract().createIntent(app, input)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.direct_debit_nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.fragments.single() as DirectDebitAuthorizationFragment
        val viewModel = ViewModelProvider(screen, screen.factory)[DirectDebitAuthorizationViewModel::class.java]

        return host to viewModel
    }

    /** Test set-up on the server: a loan of 600.00 for 14 days, accepted and paid out to a bank account; returns its id. */
    private fun disbursedLoan(session: String): Long {
        fun post(path: String, json: String) = OkHttpClient().newCall(
            Request.Builder().url(server.url + path).header("X-Session-ID", session).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
        val loanId = post("loans/", "{}").asJsonObject["loanApplicationId"].asLong
        post("loans/$loanId/accept", """{"termOfferId":14,"principal":{"amount":"60000"}}""")
        post("rails-abstraction/v2/mx/disbursement/bank/loan/$loanId",
            """{"disbursementInfo":[{"requestedData":"clabe","value":"002010077777777771"},{"requestedData":"cashOutItemId","value":"40012"}]}""")
        return loanId
    }
}
