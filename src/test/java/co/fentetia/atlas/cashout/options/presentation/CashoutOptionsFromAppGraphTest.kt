package co.fentetia.atlas.cashout.options.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmOtcDetailsBottomSheet
import co.fentetia.atlas.cashout.processed.navigation.args.CashOutOtcProcessedArgs
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedActivity
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.cashout.banks.popular.CashoutPopularBanksActivity
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.OtcData
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import com.google.gson.JsonParser
import mx.com.tala.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * Cash out, the options: the screen, built from the app graph with a loan's cash-out data, goes on to the popular
 * banks for a bank transfer, and for cash at OXXO opens the review sheet (built from the graph too) with the
 * recipient, the amount, OXXO's fee and what is left to pick up, whose confirmation has the server pay the loan out
 * at the store; the OTC processed screen names the store and goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CashoutOptionsFromAppGraphTest {

    private val pesos1500 = Money.fromMinorUnit(1500_00, CURRENCY_MX)
    private fun data(loanId: Long = 7001) = CashOutData(
        CashoutDetail(0, null, Money.fromMinorUnit(10_00, CURRENCY_MX), pesos1500),
        LoanDetails(loanId, pesos1500),
        RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
        PopularBanksData(emptyList(), CashoutSavedInput(CashoutSavedInput.Input.StoredInput("002010077777777771"))),
        OtcData("oxxo", "OXXO", Money.fromMinorUnit(10_00, CURRENCY_MX)),
    )

    private fun choose(type: CashoutOptionType, data: CashOutData = data()): CashoutOptionsActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CashoutOptionsActivity::class.java).putExtra("cash_out_data", data)
        val screen = Robolectric.buildActivity(CashoutOptionsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ViewModelProvider(screen, screen.viewModelFactory)[CashoutOptionsViewModel::class.java]
            .onAction(CashoutOptionsUiAction.OnOptionSelected(type))
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun `a bank transfer goes on to the popular banks with the loan's cash-out data`() {
        val next = shadowOf(choose(CashoutOptionType.BANKS)).nextStartedActivity
        assertEquals(CashoutPopularBanksActivity::class.java.name, next.component!!.className)
        assertEquals(data(), next.getSerializableExtra("cash_out_intent_data"))
    }

    @Test
    fun `cash at OXXO opens the review sheet with the recipient, the fee and what is left to pick up, whose confirmation pays the loan out at the store`() {
        val server = StandInServer().start()
        val loanId = acceptedLoan(server)
        val sheet = choose(CashoutOptionType.OTC, data(loanId)).supportFragmentManager.findFragmentByTag("ConfirmDetailsDialog") as ConfirmOtcDetailsBottomSheet
        val view = sheet.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Ana López", text(R.id.tv_full_name_value))
        assertEquals("OXXO", text(R.id.tv_cash_out_option_value))
        assertTrue(text(R.id.tv_borrowed_amount_value), text(R.id.tv_borrowed_amount_value).contains("1,500"))
        assertTrue(text(R.id.tv_transfer_fee_value), text(R.id.tv_transfer_fee_value).contains("-") && text(R.id.tv_transfer_fee_value).contains("10"))
        assertTrue(text(R.id.tv_receive_amount_value), text(R.id.tv_receive_amount_value).contains("1,490"))
        view.findViewById<View>(R.id.confirm_button)!!.performClick()
        idleMainLooperUntil { server.disbursements.pickUps[loanId] != null }
        server.close()
        assertEquals("oxxo", server.disbursements.pickUps[loanId])
        assertEquals(loanId, server.loans.disbursedLoan(server.auth.sessionUser(session())!!))
    }

    private fun session() = (SecuritySettingsLegacy.getInstance(ApplicationProvider.getApplicationContext()) as SecuritySettingsImpl).preferences.getString("session_id", null)

    /** Test set-up on the server: a signed-up user's loan of 1,500.00 for 14 days, accepted; returns its id. */
    private fun acceptedLoan(server: StandInServer): Long {
        server.signedUpServices(ApplicationProvider.getApplicationContext())
        fun post(path: String, json: String) = OkHttpClient().newCall(
            Request.Builder().url(server.url + path).header("X-Session-ID", session()!!).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
        val loanId = post("loans/", "{}").asJsonObject["loanApplicationId"].asLong
        post("loans/$loanId/accept", """{"termOfferId":14,"principal":{"amount":"150000"}}""")
        return loanId
    }

    @Test
    fun `the OTC processed screen names the store, and its close button goes home`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = CashOutOtcProcessedActivity.createIntent(host, CashOutOtcProcessedArgs("OXXO"))
        val screen = Robolectric.buildActivity(CashOutOtcProcessedActivity::class.java, intent).setup().get()
        assertTrue(screen.findViewById<TextView>(R.id.tv_transaction_title)!!.text.endsWith("OXXO"))
        screen.findViewById<View>(R.id.close_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
