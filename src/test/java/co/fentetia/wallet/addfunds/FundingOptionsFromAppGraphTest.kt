package co.fentetia.wallet.addfunds

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.atlas.survey.review.presentation.ReviewActivity
import co.fentetia.wallet.addfunds.presentation.mvp.BankTransferInstructionsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.WalletAddFundsInstructionsActivity
import co.fentetia.wallet.addfunds.reference.mvp.FundCardInstructionsActivity
import co.fentetia.wallet.benefits.presentation.mvp.WalletCreditBenefitsDetailsActivity
import co.fentetia.wallet.cards.WalletCreditBenefitsCard
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.StandInServer.Companion.json
import standin.server.fundCardReference
import standin.server.idleMainLooperUntil
import standin.server.newApplicantServices
import standin.server.signedUpServices

/**
 * The funding options from the credit benefits details' cash-in step, injected from the app graph: they list the
 * server's ways to add money to the wallet, and the bank transfer opens its instructions for the wallet account; a Paynet
 * store opens its instructions with the user's fund card reference; a Philippine channel opens its add funds
 * instructions, where the user generates his reference on it at the server and copies it; options
 * that the server refuses show the error in place of the list; the loan option starts a loan application through the
 * loan flow: its survey, whose answers have the loan approved with its offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class FundingOptionsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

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
        // The cash-in opens the options once the wallet account has loaded and its progress dialog is gone.
        idleMainLooperUntil { steps.getChildAt(0) != null && details.supportFragmentManager.fragments.none { it is TalaProgressDialogFragment } }
        steps.getChildAt(0).findViewById<android.view.View>(R.id.cashin_action_button)!!.performClick()
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(FundingOptionsActivity::class.java.name, opened.component!!.className)

        val options = Robolectric.buildActivity(FundingOptionsActivity::class.java, opened).setup().get()
        val list = options.requireViewById<RecyclerView>(R.id.funding_options_list)
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.payment_option_name)!!.text.toString() }
        assertEquals(listOf("Bank transfer", "7-Eleven", "Take a loan", "E-wallet"), names)

        list.getChildAt(0).performClick()
        val transfer = shadowOf(options).nextStartedActivity
        assertEquals(BankTransferInstructionsActivity::class.java.name, transfer.component!!.className)
        assertEquals("WALLET-$userId", transfer.getStringExtra("standardized_account_id"))
    }

    @Test
    fun `a Paynet store opens its instructions with the user's fund card reference`() {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.issueCard(userId, "4111111111111234", "active")
        val options = Robolectric.buildActivity(
            FundingOptionsActivity::class.java, FundingOptionsActivity.createIntent(app, "WALLET-$userId"),
        ).setup().get()
        val list = options.requireViewById<RecyclerView>(R.id.funding_options_list)
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).performClick()
        val opened = shadowOf(options).nextStartedActivity
        assertEquals(FundCardInstructionsActivity::class.java.name, opened.component!!.className)

        val instructions = Robolectric.buildActivity(FundCardInstructionsActivity::class.java, opened).setup().get()
        idleMainLooperUntil { instructions.requireViewById<View>(R.id.reference_code_section).visibility == View.VISIBLE }
        assertEquals(fundCardReference(userId), instructions.requireViewById<TextView>(R.id.reference_code_text).text.toString())
        assertEquals(
            "Add money to your wallet at any 7-Eleven store with your reference.",
            instructions.requireViewById<TextView>(R.id.instructions_text).text.toString(),
        )
    }

    @Test
    fun `a Philippine channel opens its add funds instructions, whose reference the user generates and copies`() {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.issueCard(userId, "4111111111111234", "active")
        val options = Robolectric.buildActivity(
            FundingOptionsActivity::class.java, FundingOptionsActivity.createIntent(app, "WALLET-$userId"),
        ).setup().get()
        val list = options.requireViewById<RecyclerView>(R.id.funding_options_list)
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(3).performClick()
        val opened = shadowOf(options).nextStartedActivity
        assertEquals(WalletAddFundsInstructionsActivity::class.java.name, opened.component!!.className)

        val instructions = Robolectric.buildActivity(WalletAddFundsInstructionsActivity::class.java, opened).setup().get()
        idleMainLooperUntil { instructions.findViewById<View>(R.id.generate_button) != null }
        instructions.requireViewById<View>(R.id.generate_button).performClick()
        val reference = instructions.requireViewById<TextView>(R.id.reference_number)
        idleMainLooperUntil { reference.text.isNotEmpty() }
        assertEquals(server.wallet.addFundsReference(userId, "ph_ewallet_fund_card"), reference.text.toString())
        assertEquals("WALLET-$userId", instructions.requireViewById<TextView>(R.id.account_name).text.toString())

        instructions.requireViewById<View>(R.id.copy_text).performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(reference.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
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
    fun `the loan option starts a new loan application on its survey, whose answers have the loan approved with its offer`() {
        startTestFirebaseApp()
        // A user whose application the server has not scored yet.
        val services = server.newApplicantServices(app, "5587654321")
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.wallet.issueCard(userId, "4111111111111234", "active")
        val options = Robolectric.buildActivity(
            FundingOptionsActivity::class.java, FundingOptionsActivity.createIntent(app, "WALLET-$userId"),
        ).setup().get()
        val list = options.requireViewById<RecyclerView>(R.id.funding_options_list)
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(2).performClick()
        var opened: Intent? = null
        idleMainLooperUntil { opened = shadowOf(options).nextStartedActivity; opened != null }
        assertEquals(SurveyActivity::class.java.name, opened!!.component!!.className)

        val survey = Robolectric.buildActivity(SurveyActivity::class.java, opened).setup().get()
        idleMainLooperUntil { inputs(survey).isNotEmpty() }
        answer(survey, "Asha Rao")
        answer(survey, "4500")
        idleMainLooperUntil { opened = shadowOf(survey).nextStartedActivity; opened != null }
        assertEquals(ReviewActivity::class.java.name, opened!!.component!!.className)
        val review = Robolectric.buildActivity(ReviewActivity::class.java, opened).setup().get()
        idleMainLooperUntil { review.requireViewById<ListView>(R.id.review_list).adapter != null }
        review.requireViewById<View>(R.id.submit_button).performClick()
        val loans = LoansRepoAtlasImpl(loansDataSource(app, services))
        idleMainLooperUntil { server.surveys.applicationAnswers(userId) != null }
        val approved = loans.getLoans().blockingGet() as LoanApproved
        assertEquals(1, loans.getOffersForLoan(approved.loanApplicationId).blockingGet().size)
    }

    /** Answers the survey page's question and presses Next: waits for the next page (or the review) to follow. */
    private fun answer(survey: SurveyActivity, text: String) {
        val before = inputs(survey).single()
        before.setText(text)
        // The Next button drops a click within 750 ms (wall clock) of the one before.
        Thread.sleep(800)
        survey.requireViewById<View>(R.id.next_btn).performClick()
        idleMainLooperUntil { inputs(survey).none { it === before } }
    }

    private fun inputs(survey: SurveyActivity): List<EditText> = views(survey.requireViewById<LinearLayout>(R.id.questions_root_layout)).filterIsInstance<EditText>()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
