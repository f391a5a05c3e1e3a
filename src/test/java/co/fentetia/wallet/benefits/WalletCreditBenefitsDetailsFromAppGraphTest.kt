package co.fentetia.wallet.benefits

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.wallet.benefits.domain.model.BenefitOfferType
import co.fentetia.wallet.benefits.domain.model.CreditBenefitDetails
import co.fentetia.wallet.benefits.domain.model.CreditBenefitIcon
import co.fentetia.wallet.benefits.domain.model.CreditBenefitOffer
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.domain.model.CurrentCreditBenefitOffer
import co.fentetia.wallet.benefits.domain.model.QualificationIcon
import co.fentetia.wallet.benefits.domain.model.QualificationInstruction
import co.fentetia.wallet.benefits.domain.model.QualificationState
import co.fentetia.wallet.benefits.presentation.mvp.WalletCreditBenefitsDetailsActivity
import co.fentetia.wallet.benefits.presentation.mvp.WalletPathToApprovalDetailsActivity
import co.fentetia.wallet.cards.WalletCreditBenefitsCard
import java.util.concurrent.CountDownLatch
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
 * them for the offer the server holds, which shows its steps to qualify and the repaid-loans ladder of its offers;
 * a path to approval offer opens the path to approval's details with its notes.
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

    private fun signedUpWithActiveCard(): Long {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.issueCard(userId, "4111111111111234", "active")
        return userId
    }

    private inline fun <reified T : AppCompatActivity> openFromCard(): T {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val card = WalletCreditBenefitsCard(host).also { host.setContentView(it) }
        idleMainLooperUntil { card.findViewById<TextView>(R.id.wallet_credit_benefits_driver_title)!!.text.isNotEmpty() }
        card.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(T::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(T::class.java, opened).setup().get()
    }

    @Test
    fun `a path to approval offer opens its details with its notes`() {
        val userId = signedUpWithActiveCard()
        server.wallet.offerCreditBenefits(
            userId, "Get your first loan", "Complete your profile", "NOT_STARTED", "PATH_TO_APPROVAL",
            details = json(
                "title" to "Your path to approval", "description" to "Three steps to your first loan", "show_additional_info" to true,
                "additional_info" to com.google.gson.JsonArray().apply { add(json("message" to "Verify your ID", "icon" to "IDENTIFICATION")) },
            ),
        )
        val screen = openFromCard<WalletPathToApprovalDetailsActivity>()
        assertEquals("Your path to approval", screen.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Three steps to your first loan", screen.requireViewById<TextView>(R.id.subtitle).text.toString())
        val notes = screen.requireViewById<RecyclerView>(R.id.additional_info_list)
        notes.measure(0, 0); notes.layout(0, 0, 1000, 2000)
        assertEquals("Verify your ID", notes.getChildAt(0).findViewById<TextView>(R.id.additional_info_message)!!.text.toString())
    }

    @Test
    fun `the card opens the user's offer with its steps and its ladder`() {
        val userId = signedUpWithActiveCard()
        server.wallet.offerCreditBenefits(
            userId, "Unlock a bigger loan", "Repay 2 more loans on time", "IN_PROGRESS", "CREDIT_BENEFITS",
            details = json("title" to "Your next benefit", "description" to "Repay to reach it", "goalIcon" to "LOAN_INCREASE"),
            instructions = listOf(json("title" to "Add money to your wallet", "instructionIcon" to "CASH_IN", "hasCashInButton" to true)),
            allOffers = listOf(offer("1 loan", true), offer("3 loans", false), offer("5 loans", false)),
        )
        val details = openFromCard<WalletCreditBenefitsDetailsActivity>()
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

    private fun benefits(steps: List<QualificationInstruction>, offers: Int) = CreditBenefits(
        CurrentCreditBenefitOffer(
            "Unlock a bigger loan", "", CreditBenefitDetails("Grace period", "Pay 3 days later", CreditBenefitIcon.GRACE_PERIOD, false, emptyList()),
            QualificationState.IN_PROGRESS, steps, "", BenefitOfferType.CREDIT_BENEFITS,
        ),
        List(offers) { CreditBenefitOffer("Pay later", "Grace period $it", it == 0, CreditBenefitIcon.GRACE_PERIOD, "$it loans", "") },
    )

    private fun open(benefits: CreditBenefits) = Robolectric.buildActivity(
        WalletCreditBenefitsDetailsActivity::class.java, WalletCreditBenefitsDetailsActivity.createIntent(app, benefits),
    ).setup().get()

    @Test
    fun `an offer without steps shows its details and all offers, and steps without three offers show the ladder's error`() {
        signedUpWithActiveCard()
        val plain = open(benefits(emptyList(), 2))
        assertEquals("Pay 3 days later", plain.requireViewById<TextView>(R.id.current_offer_description_text_view).text.toString())
        assertEquals(View.VISIBLE, plain.requireViewById<View>(R.id.current_offer_details_layout).visibility)
        val offers = plain.requireViewById<RecyclerView>(R.id.other_offers_recycler_view)
        offers.measure(0, 0); offers.layout(0, 0, 1000, 2000)
        assertEquals(2, offers.adapter!!.itemCount)
        assertEquals("Grace period 1", offers.getChildAt(1).findViewById<TextView>(R.id.offer_title_text_view)!!.text.toString())

        val short = open(benefits(listOf(QualificationInstruction("Repay on time", "", QualificationIcon.DEFAULT, false)), 2))
        assertEquals(View.VISIBLE, short.requireViewById<View>(R.id.threshold_error_view).visibility)
        assertEquals(View.GONE, short.requireViewById<View>(R.id.repaid_threshold_view).visibility)
    }

    @Test
    fun `a step's cash-in tapped while the account still loads leaves the screen as it is`() {
        signedUpWithActiveCard()
        val answer = CountDownLatch(1)
        server.route("GET", "wallet/v1/account") { answer.await(); StandInServer.fail(503, 503, null, "later") }
        val details = open(benefits(listOf(QualificationInstruction("Add money", "", QualificationIcon.CASH_IN, true)), 3))
        val steps = details.requireViewById<RecyclerView>(R.id.qualification_instructions_recycler_view)
        steps.measure(0, 0); steps.layout(0, 0, 1000, 2000)
        try {
            steps.getChildAt(0).findViewById<View>(R.id.cashin_action_button)!!.performClick()
        } finally {
            answer.countDown()
        }
        assertEquals(null, shadowOf(details).nextStartedActivity)
    }
}
