package co.fentetia.referrals.presentation.campaign.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.JsonParser
import java.time.Duration
import mx.com.tala.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * After a processed cash-out the server-driven home shows the referral campaign: the confirm-details screen, built from
 * the app graph, pays the loan out to the bank and sends the referral navigation; the home it opens takes it, fetches
 * the user's referral info from the server and shows the campaign sheet with the increase that the server offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ReferralCampaignAfterCashOutFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    /** The navigation waits on the main looper's clock, the referral delay on the wall clock: lets both pass until [done]. */
    private fun passTimeUntil(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun `a processed cash-out opens the server-driven home, which shows the referral campaign sheet`() {
        server.signedUpServices(app)
        val session = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).preferences.getString("session_id", null)!!
        fun post(path: String, json: String) = OkHttpClient().newCall(
            Request.Builder().url(server.url + path).header("X-Session-ID", session).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
        val loanId = post("loans/", "{}").asJsonObject["loanApplicationId"].asLong
        post("loans/$loanId/accept", """{"termOfferId":14,"principal":{"amount":"150000"}}""")
        server.referrals.loanLimitIncreases[server.auth.sessionUser(session)!!] = 2000_00
        SecurePreferences(app).edit().putBoolean("sdui_feature_flag_screen_homeScreen", true).commit()
        server.sdui.publishScreen("Home", "Home", emptyList())
        startTestFirebaseApp()

        val pesos1500 = Money.fromMinorUnit(1500_00, CURRENCY_MX)
        val data = ConfirmDetailsData(
            CashoutDetail(0, null, Money.fromMinorUnit(0, CURRENCY_MX), pesos1500),
            LoanDetails(loanId, pesos1500),
            CashoutOutlet(Bank("40072", "Banorte", Bank.Availability.Enabled, isPopular = true)),
            savedInput = CashoutSavedInput(CashoutSavedInput.Input.StoredInput("002010077777777771")),
            recipientInfo = RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
        )
        val details = Robolectric.buildActivity(ConfirmDetailsActivity::class.java, ConfirmDetailsActivity.createIntent(app, data)).setup().get()
        details.findViewById<View>(R.id.submit_button)!!.performClick()
        passTimeUntil { shadowOf(details).peekNextStartedActivity() != null }
        val homeIntent = shadowOf(details).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        assertEquals("002010077777777771" to "40072", server.disbursements.accounts[loanId])

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        fun sheet() = home.supportFragmentManager.findFragmentByTag(ReferralCampaignBottomSheet.TAG)
        passTimeUntil { (sheet() as? ReferralCampaignBottomSheet)?.view != null }
        // The campaign that the server offers this user: its loan limit increase in the heading.
        val heading = sheet()!!.requireView().findViewById<TextView>(R.id.headingTextView)!!.text.toString()
        assertTrue(heading, heading.contains("2,000"))
    }
}
