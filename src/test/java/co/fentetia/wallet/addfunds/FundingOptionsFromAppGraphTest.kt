package co.fentetia.wallet.addfunds

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.wallet.addfunds.presentation.mvp.BankTransferInstructionsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsActivity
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
 * The funding options from the credit benefits details' cash-in step, injected from the app graph: they list the
 * server's ways to add money to the wallet, and the bank transfer opens its instructions for the wallet account; options
 * that the server refuses show the error in place of the list; the loan option starts a loan application through the
 * loan flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class FundingOptionsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the cash-in step lists the funding options and the bank transfer opens its instructions`() {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.issueCard(userId, "4111111111111234", "active")
        server.wallet.offerCreditBenefits(
            userId, "Unlock a bigger loan", "Add money", "IN_PROGRESS", "CREDIT_BENEFITS",
            details = json("title" to "Your next benefit", "description" to "Add money to reach it", "goalIcon" to "LOAN_INCREASE"),
            instructions = listOf(json("title" to "Add money to your wallet", "instructionIcon" to "CASH_IN", "hasCashInButton" to true)),
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val card = WalletCreditBenefitsCard(host).also { host.setContentView(it) }
        idleMainLooperUntil { card.findViewById<TextView>(R.id.wallet_credit_benefits_driver_title)!!.text.isNotEmpty() }
        card.performClick()
        val details = Robolectric.buildActivity(WalletCreditBenefitsDetailsActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val steps = details.requireViewById<RecyclerView>(R.id.qualification_instructions_recycler_view)
        steps.measure(0, 0); steps.layout(0, 0, 1000, 2000)
        idleMainLooperUntil { steps.getChildAt(0) != null }
        steps.getChildAt(0).findViewById<android.view.View>(R.id.cashin_action_button)!!.performClick()
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(FundingOptionsActivity::class.java.name, opened.component!!.className)

        val options = Robolectric.buildActivity(FundingOptionsActivity::class.java, opened).setup().get()
        val list = options.requireViewById<RecyclerView>(R.id.funding_options_list)
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.payment_option_name)!!.text.toString() }
        assertEquals(listOf("Bank transfer", "7-Eleven", "Take a loan"), names)

        list.getChildAt(0).performClick()
        val transfer = shadowOf(options).nextStartedActivity
        assertEquals(BankTransferInstructionsActivity::class.java.name, transfer.component!!.className)
        assertEquals("WALLET-$userId", transfer.getStringExtra("standardized_account_id"))
    }

    @Test
    fun `options that the server refuses show the error instead of the list`() {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.issueCard(userId, "4111111111111234")
        val options = Robolectric.buildActivity(
            FundingOptionsActivity::class.java, FundingOptionsActivity.createIntent(app, "WALLET-$userId"),
        ).setup().get()
        idleMainLooperUntil { options.requireViewById<android.view.View>(R.id.error_view).visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, options.requireViewById<android.view.View>(R.id.funding_options_container).visibility)
    }

    @Test
    fun `the loan option starts a new loan application, whose failure shows the error`() {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.issueCard(userId, "4111111111111234", "active")
        val options = Robolectric.buildActivity(
            FundingOptionsActivity::class.java, FundingOptionsActivity.createIntent(app, "WALLET-$userId"),
        ).setup().get()
        val list = options.requireViewById<RecyclerView>(R.id.funding_options_list)
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(2).performClick()
        // The stand-in's new loan asks for no survey, so the loan flow has no screen to open and reports it.
        idleMainLooperUntil { options.requireViewById<android.view.View>(R.id.error_view).visibility == android.view.View.VISIBLE }
        assertEquals(null, shadowOf(options).nextStartedActivity)
    }
}
