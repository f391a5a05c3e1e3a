package co.fentetia.wallet.benefits

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.wallet.benefits.presentation.mvp.WalletCreditBenefitsDetailsActivity
import co.fentetia.wallet.cards.WalletCreditBenefitsCard
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.StandInServer.Companion.json
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The credit benefits details from the wallet's benefits card, injected from the app graph: the card's click opens
 * them for the offer the server holds, which shows its steps to qualify and the repaid-loans ladder of its offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletCreditBenefitsDetailsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun offer(threshold: String, active: Boolean) = json(
        "description" to "A bigger loan", "subText" to "Up to 2,000", "isActive" to active, "goalIcon" to "LOAN_INCREASE",
        "repaidLoansThresholdTitle" to threshold, "repaidLoansThresholdDescription" to "repaid on time",
    )

    @Test
    fun `the card opens the user's offer with its steps and its ladder`() {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.issueCard(userId, "4111111111111234", "active")
        server.wallet.offerCreditBenefits(
            userId, "Unlock a bigger loan", "Repay 2 more loans on time", "IN_PROGRESS", "CREDIT_BENEFITS",
            details = json("title" to "Your next benefit", "description" to "Repay to reach it", "goalIcon" to "LOAN_INCREASE"),
            instructions = listOf(json("title" to "Add money to your wallet", "instructionIcon" to "CASH_IN", "hasCashInButton" to true)),
            allOffers = listOf(offer("1 loan", true), offer("3 loans", false), offer("5 loans", false)),
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val card = WalletCreditBenefitsCard(host).also { host.setContentView(it) }
        idleMainLooperUntil { card.findViewById<TextView>(R.id.wallet_credit_benefits_driver_title)!!.text.isNotEmpty() }
        card.performClick()

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(WalletCreditBenefitsDetailsActivity::class.java.name, opened.component!!.className)
        val details = Robolectric.buildActivity(WalletCreditBenefitsDetailsActivity::class.java, opened).setup().get()
        assertEquals("Your next benefit", details.requireViewById<TextView>(R.id.current_offer_header_text_view).text.toString())
        assertEquals(View.VISIBLE, details.requireViewById<View>(R.id.qualification_instructions_list_title_text_view).visibility)
        val steps = details.requireViewById<RecyclerView>(R.id.qualification_instructions_recycler_view)
        steps.measure(0, 0); steps.layout(0, 0, 1000, 2000)
        assertEquals("Add money to your wallet", steps.getChildAt(0).findViewById<TextView>(R.id.title_text_view)!!.text.toString())
        assertEquals(View.VISIBLE, steps.getChildAt(0).findViewById<View>(R.id.cashin_action_button)!!.visibility)
        assertEquals("3 loans", details.requireViewById<TextView>(R.id.second_badge_title_text_view).text.toString())
        assertEquals(false, details.requireViewById<TextView>(R.id.second_badge_title_text_view).isEnabled)
        assertEquals(View.GONE, details.requireViewById<View>(R.id.threshold_error_view).visibility)
    }
}
