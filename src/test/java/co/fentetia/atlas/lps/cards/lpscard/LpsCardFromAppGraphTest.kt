package co.fentetia.atlas.lps.cards.lpscard

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.EditText
import android.widget.TextView
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.cards.approved.analytics.LpsApprovedCardAnalyticsImpl
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.GetBorrowNavigationEventUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryActivity
import co.fentetia.atlas.lps.presentation.declined.DeclinedDialog
import co.fentetia.recoveries.presentation.RecoveriesOptionsActivity
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsActivity
import co.fentetia.atlas.tiab.cashout.CashOutActivity
import co.fentetia.utilities.formatWith
import java.time.LocalDate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryActivity
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsActivity
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.data.SignRequestLocalDataSourceImpl
import kotlinx.coroutines.runBlocking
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
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/** The home's LPS card, built as the home's card factory builds it from the app graph, over a user's line on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsCardFromAppGraphTest {

    /** Hosts the card as the home's cards list does: a fragment that shows the card's progress. */
    class CardsHost : Fragment(), WithProgressIndicator {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(inflater.context)
        override fun showProgressIndicator() = Unit
        override fun hideProgressIndicator() = Unit
    }

    companion object {
        // Started before the graph reads the server's host (once a JVM); each test signs up a user of its own.
        private val server = StandInServer().start()
        private var users = 0

        @JvmStatic
        @AfterClass
        fun close() = server.close()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = server.signedUpServices(context, "55123456%02d".format(++users))
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_card", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))

    private fun graph() = (context as DaggerComponentOwner).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl

    /** The home: the activity that hosts the card. */
    private val home = Robolectric.buildActivity(FragmentActivity::class.java)

    /**
     * The card of [account], built as the home's card factory builds it (or, for a drawn line's [dueInformation], as
     * the home's cards list builds its due information card), in a host fragment of the home.
     */
    private fun showCard(account: LpsAccount, dueInformation: Boolean = false): Pair<FragmentActivity, View> {
        val activity = home.setup().get()
        val host = CardsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val cardType = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsCardType
        val factory = RealLpsCardFactory(cardType)
        val card = if (dueInformation) factory.createDrawnCard(activity, account.accountStatus as AccountStatus.Drawn)
            else factory.createCard(activity, account, PtpStatus.NoPtp())
        (host.requireView() as ViewGroup).addView(card)
        return activity to card
    }

    private fun button(view: View) = semanticsNodes(view).firstOrNull { SemanticsActions.OnClick in it.config }

    private fun shows(view: View, text: String) = semanticsNodes(view).any { node -> texts(node).any { text in it } }

    @Test
    fun `an accepted instalments line's card shows what is available and its button opens the withdrawal`() {
        val account = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            (getAccount(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data!!
        }
        val (activity, card) = showCard(account)

        // The server's line: 5,000.00 available to draw.
        idleMainLooperUntil { button(card) != null }
        assertEquals(true, shows(card, "5,000.00"))
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LpsInstallmentsWithdrawalActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a drawable instalments line whose limit the server's review lowered shows the credit-limit-changed dialog, and its close dismisses the alert`() {
        val account = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            server.lps.reviewLimit(accountId, 300_000)
            (getAccount(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data!!
        }
        // The app keeps the line's product, as its account sync does.
        LpsStorageImpl(SecurePreferences(context)).setProductType(ProductType.INSTALLMENTS)
        home.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val (activity, _) = showCard(account)

        val tag = "LpsCreditLimitChangedDialog"
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        assertEquals(context.getString(R.string.lps_credit_limit_decreased_title), dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(true, "3,000" in dialog.findViewById<TextView>(R.id.amount)!!.text.toString())
        dialog.findViewById<View>(R.id.continue_button)!!.performClick()
        idleMainLooperUntil { server.lps.dismissedAlerts(account.accountId).isNotEmpty() }
    }

    @Test
    fun `a line whose limit the server's review raised shows the credit-line-increased sheet, and its understood dismisses the alert`() {
        val account = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            server.lps.reviewLimit(accountId, 800_000)
            (getAccount(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data!!
        }
        // The app keeps the line and its product, as its account sync does.
        LpsStorageImpl(SecurePreferences(context)).apply { saveAccountId(account.accountId); setProductType(ProductType.INSTALLMENTS) }
        home.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val (activity, _) = showCard(account)

        val tag = "LpsCreditLineIncreasedDialog"
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        idleMainLooperUntil { "8,000.00" in sheet.findViewById<TextView>(R.id.description_text)!!.text.toString() }
        sheet.findViewById<View>(R.id.understood_button)!!.performClick()
        idleMainLooperUntil { server.lps.dismissedAlerts(account.accountId).isNotEmpty() }
    }

    @Test
    fun `a payment that reached a drawn one-draw line shows the payment-received sheet, and its done dismisses the alert`() {
        val drawn = drawnLine(LocalDate.now().plusDays(20))
        server.lps.paymentReceived(drawn.accountId, 50_000)
        val account = runBlocking { (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!! }
        // The app keeps the line's product, as its account sync does.
        LpsStorageImpl(SecurePreferences(context)).setProductType(ProductType.ONE_DRAW)
        home.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val (activity, _) = showCard(account)

        val tag = "PaymentReceivedDialogMx"
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        assertEquals(true, "500.00" in sheet.findViewById<TextView>(R.id.deposited_amount)!!.text.toString())
        sheet.findViewById<View>(R.id.done_button)!!.performClick()
        idleMainLooperUntil { server.lps.dismissedAlerts(account.accountId).isNotEmpty() }
    }

    @Test
    fun `a line whose payout the bank refused shows the disbursement-failed sheet, whose send again draws the failed amount again`() {
        val account = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(20).toString(), consentFlowType = DrawConsentFlowType.TALA))
            repo.consentDraw(accountId)
            server.lps.payoutFailed(accountId)
            (getAccount(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data!!
        }
        // The user's names, which the cash-out shows, as a verified user's profile holds them.
        server.profiles.setProfile(settings.personId, "ana", "lópez", null)
        home.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val (activity, _) = showCard(account)

        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("DisbursementFailedDialog")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("DisbursementFailedDialog")!!.requireView().findViewById<View>(R.id.send_again_button)!!.performClick()
        // The server's alert is dismissed, and the same amount is drawn and consented to again for its cash-out.
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CashOutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, server.lps.dismissedAlerts(account.accountId).size)
        assertEquals(120000L, server.lps.consentedDraws.values.single { it.accountId == account.accountId }.amount)
    }

    @Test
    fun `a new draw after one that the server canceled shows the draw-canceled sheet, and its close dismisses the alert`() {
        val account = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            val draw = PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(20).toString(), consentFlowType = DrawConsentFlowType.TALA)
            repo.draw(draw)
            server.lps.drawCanceled(accountId)
            repo.draw(draw)
            (getAccount(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data!!
        }
        home.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val (activity, _) = showCard(account)

        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("LpsDrawCanceledDialog")?.view != null }
        (activity.supportFragmentManager.findFragmentByTag("LpsDrawCanceledDialog") as androidx.fragment.app.DialogFragment).dismiss()
        idleMainLooperUntil { server.lps.dismissedAlerts(account.accountId).isNotEmpty() }
    }

    @Test
    fun `an approved line's card opens the offer details, their continue accepts the line, and a confirmed draw opens the line summary`() {
        val account = runBlocking {
            repo.createAccountV2(settings.personId, ProductType.ONE_DRAW)
            (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!!
        }
        val (activity, card) = showCard(account)

        // The server's offer: a line of 5,000.00.
        idleMainLooperUntil { button(card) != null }
        assertEquals(true, shows(card, "5,000.00"))
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LpsOfferDetailsActivity::class.java.name, intent.component!!.className)

        // The home goes to the background.
        home.pause().stop()
        val details = Robolectric.buildActivity(LpsOfferDetailsActivity::class.java, intent).setup().get()
        val content = details.window.decorView
        idleMainLooperUntil { shows(content, "5,000.00") }
        // Its continue: the pressable node with a text (the toolbar's back has none).
        semanticsNodes(content).first { SemanticsActions.OnClick in it.config && texts(it).isNotEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(details).peekNextStartedActivity() != null }
        // The accepted line is open to draw: its withdrawal starts with the offer selection, over the line's 5,000.00.
        val selection = shadowOf(details).nextStartedActivity
        assertEquals(LpsOfferSelectionActivity::class.java.name, selection.component!!.className)
        val offerSelection = Robolectric.buildActivity(LpsOfferSelectionActivity::class.java, selection).setup().get()
        val offers = offerSelection.window.decorView
        idleMainLooperUntil { shows(offers, "5,000.00") }

        // Its continue confirms the draw on the server and opens the line summary.
        val confirm = context.getString(R.string.lps_offer_selection_bottom_section_button)
        idleMainLooperUntil { semanticsNodes(offers).any { confirm in texts(it) && SemanticsActions.OnClick in it.config } }
        semanticsNodes(offers).first { confirm in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(offerSelection).peekNextStartedActivity() != null }
        val summaryIntent = shadowOf(offerSelection).nextStartedActivity
        assertEquals(LpsLineSummaryActivity::class.java.name, summaryIntent.component!!.className)

        // The line summary, from the app graph: the draw's 5,000.00.
        val summaryScreen = Robolectric.buildActivity(LpsLineSummaryActivity::class.java, summaryIntent).setup().get()
        val summary = summaryScreen.window.decorView
        idleMainLooperUntil { shows(summary, "5,000.00") }
        assertEquals(true, shows(summary, "5,000.00"))

        // Its accept, with each consent checked, consents the draw on the server and starts the draw's cash-out, which
        // reads the draw's disbursement intent (whom it pays: the names that the user has from sign-up) and opens it.
        semanticsNodes(summary).filter { SemanticsProperties.ToggleableState in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        val accept = context.getString(graph().provideGlobalConfigProvider.get().lpsUiConfig.lpsLineSummaryUiConfig.acceptButtonResId)
        idleMainLooperUntil { semanticsNodes(summary).any { accept in texts(it) && SemanticsActions.OnClick in it.config } }
        semanticsNodes(summary).first { accept in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // The consent goes out at once (the screen's loading spins on, so the looper is left alone).
        val consented = { server.lps.consentedDraws.values.filter { it.userId == settings.personId } }
        repeat(500) { if (consented().isEmpty()) Thread.sleep(10) }
        assertEquals(500000L, consented().single().amount)
        // Its frames keep the looper from idling: the looper runs a task at a time.
        repeat(2000) { if (shadowOf(summaryScreen).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).runOneTask().also { Thread.sleep(5) } }
        assertEquals(CashOutActivity::class.java.name, shadowOf(summaryScreen).nextStartedActivity?.component?.className)
    }

    @Test
    fun `a paid-out line's card shows what it owes and when, and its line details open the line's borrowing history`() {
        val account = drawnLine(LocalDate.now().plusDays(30))
        val (activity, card) = showCard(account)

        // The drawn card: what the server says the line owes, and the draw's due date in the country's texts.
        val owed = server.lps.owed(settings.personId, "onedraw")!!
        val config = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsDrawnUiConfig
        val dueDate = (account.accountStatus as AccountStatus.Drawn).targetDueDate.formatWith(config.dateFormatPattern)
        idleMainLooperUntil { button(card) != null }
        assertEquals(true, shows(card, "%,.2f".format(owed / 100.0)))
        assertEquals(true, shows(card, context.getString(config.onTimeDueDateInformation, dueDate)))

        // Its pay opens the amount to pay, which starts at what the server says the line owes.
        startTestFirebaseApp()
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val payIntent = shadowOf(activity).nextStartedActivity
        assertEquals(EnterCashInAmountActivity::class.java.name, payIntent.component!!.className)
        val pay = Robolectric.buildActivity(EnterCashInAmountActivity::class.java, payIntent).setup().get()
        assertEquals("%,.0f".format(owed / 100.0), pay.findViewById<EditText>(R.id.amount)!!.text.toString())

        // Its line details card opens the line details, whose full history opens the line's borrowing history.
        val lineDetails = card.findViewById<TextView>(R.id.description)!!
        idleMainLooperUntil { lineDetails.text.isNotEmpty() }
        lineDetails.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detailsIntent = shadowOf(activity).nextStartedActivity
        assertEquals(LpsLineDetailsActivity::class.java.name, detailsIntent.component!!.className)
        home.pause().stop()
        val details = Robolectric.buildActivity(LpsLineDetailsActivity::class.java, detailsIntent).setup().get()
        idleMainLooperUntil { details.findViewById<TextView>(R.id.drawn_amount)?.text?.isNotEmpty() == true }
        details.findViewById<View>(R.id.view_full_borrowing_history)!!.performClick()
        idleMainLooperUntil { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(LpsBorrowingHistoryActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a late line's card offers help, which opens the recovery options for what the server says it owes`() {
        val account = drawnLine(LocalDate.now().minusDays(3))
        val (activity, card) = showCard(account)

        // Past its due date, the drawn card shows its help, which opens the recovery options with the line's payment.
        val help = context.getString(R.string.lps_drawn_help_button)
        idleMainLooperUntil { semanticsNodes(card).any { help in texts(it) && SemanticsActions.OnClick in it.config } }
        semanticsNodes(card).first { help in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RecoveriesOptionsActivity::class.java.name, intent.component!!.className)
        val payment = ((intent.getSerializableExtra("extra_payment_info") as PayableData).payableEntity as PayableEntity.Lps).lpsPaymentData
        assertEquals(account.accountId, payment.accountId)
        assertEquals(server.lps.owed(settings.personId, "onedraw")!!, payment.payOffAmount.minorUnitAmount)
    }

    /** The user's line of [product] on the server, drawn (1,200.00 due on [dueDate]) and paid out. */
    private fun drawnLine(dueDate: LocalDate, product: ProductType = ProductType.ONE_DRAW): LpsAccount = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, product) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", dueDate.toString(), consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)
        (getAccount(settings.personId, product) as RequestResult.Success).data!!
    }

    /** The user's one-draw line on the server, moved to [status] by the server's own review. */
    private fun lineIn(status: String): LpsAccount = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        server.lps.moveTo(accountId, status)
        (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!!
    }

    @Test
    fun `an expired line's card shows the country's expired texts, and its reapply opens a new line's application survey`() {
        startTestFirebaseApp()
        val account = lineIn("expired")
        val (activity, card) = showCard(account)

        val config = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsExpiredCardUiConfig
        idleMainLooperUntil { shows(card, context.getString(config.title)) && button(card) != null }
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SurveyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The new line (the server's ids grow) is the one the app keeps.
        assertEquals(true, LpsStorageImpl(SecurePreferences(context)).getAccountId() > account.accountId)
    }

    @Test
    fun `a closed line's card shows its limit, and its borrow opens a new line's application survey`() {
        startTestFirebaseApp()
        val (activity, card) = showCard(lineIn("closed"))

        idleMainLooperUntil { shows(card, context.getString(R.string.lps_closed_title)) && button(card) != null }
        assertEquals(true, shows(card, "5,000.00"))
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SurveyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a line whose decision is pending shows it, and its reload reopens the home`() {
        val (activity, card) = showCard(lineIn("pre_approval"))

        val reload = context.getString(R.string.lps_decision_pending_reload)
        idleMainLooperUntil { shows(card, context.getString(R.string.lps_decision_pending_title)) && button(card) != null }
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(true, shows(card, reload))
    }

    @Test
    fun `a line in application shows its card, whose apply starts the application's survey`() {
        startTestFirebaseApp()
        server.lps.applyFor(settings.personId)
        val account = runBlocking { (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!! }
        val (activity, card) = showCard(account)

        idleMainLooperUntil { card.findViewById<View>(R.id.apply_button) != null }
        card.findViewById<View>(R.id.apply_button)!!.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SurveyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a drawn line's due information card shows when its late fee starts, and its dismiss removes it for the line's cycle`() {
        // An instalments line: its repayment schedule comes with it.
        val account = drawnLine(LocalDate.now().plusDays(30), ProductType.INSTALLMENTS)
        val (_, card) = showCard(account, dueInformation = true)

        val config = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsDueInformationUiConfig
        val cycle = (account.accountStatus as AccountStatus.Drawn).repaymentSchedule!!.currentCycle
        val lateFeeOn = cycle.lateFeeSchedule.first().lateFeeOn.formatWith(config.dateFormatPattern)
        idleMainLooperUntil { shows(card, context.getString(R.string.lps_due_information_no_late_fee, lateFeeOn)) }

        // Its dismiss (the button without a text) empties the card and keeps it off the home for the cycle.
        semanticsNodes(card).first { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { (card as ViewGroup).childCount == 0 }
        val preferences = LpsStorageImpl(SecurePreferences(context)).preferences
        assertEquals(true, preferences.getBoolean("lps_due_information_card_dismissed", false))
        assertEquals(cycle.state.rawValue, preferences.getString("lps_last_cycle_state", null))
    }

    @Test
    fun `a rejected line's card shows the country's rejected texts, and its details open the declined dialog`() {
        val (activity, card) = showCard(lineIn("rejected"))
        // A Material theme, which the declined dialog's bottom sheet needs (the home's Common_RebrandTheme_Base is AppCompat's).
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)

        // No reapply date from the server: the card that cannot reapply yet, whose button shows the rejection's details.
        val config = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsHardRejectedV2UiConfig
        idleMainLooperUntil { shows(card, context.getString(config.title)) && button(card) != null }
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = { activity.supportFragmentManager.findFragmentByTag(DeclinedDialog::class.java.simpleName) }
        idleMainLooperUntil { dialog()?.view != null }
        val declined = graph().provideGlobalConfigProvider.get().lpsUiConfig.declineDialogUiConfig
        assertEquals(context.getString(declined.subTitleResId), dialog()!!.requireView().findViewById<TextView>(R.id.subTitle)!!.text.toString())
    }

    @Test
    fun `a line whose documents failed to sign shows it, and its retry drops the sign request and opens the withdrawal`() {
        val account = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            (getAccount(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data!!
        }
        // The line's sign request, kept where the user agreement keeps it.
        val signRequests = ((graph().userAgreementRepoProvider.get() as UserAgreementRepoImpl).signRequestLocalDataSource as SignRequestLocalDataSourceImpl).preferences
        val key = "co.fentetia.useragreement.sign_request.product_item_id"
        signRequests.edit().putLong(key, account.accountId).commit()
        val (activity, card) = showCard(account)

        idleMainLooperUntil { shows(card, context.getString(R.string.lps_doc_signing_failed_title)) && button(card) != null }
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LpsInstallmentsWithdrawalActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(false, signRequests.contains(key))
    }

    @Test
    fun `a borrow whose accept the server refuses ends in the accept's error, not in the withdrawal`() {
        val result = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            // Accepted once already, so the server refuses the borrow's accept.
            repo.acceptMultidrawLine(accountId)
            GetBorrowNavigationEventUseCaseImpl(LpsApprovedCardAnalyticsImpl(), graph().brazeUserTrackerProvider.get(), repo,
                graph().securitySettingsImplProvider.get(), getAccount, true, GetWithdrawNavigationEventUseCaseImpl()).invoke(accountId, ProductType.INSTALLMENTS)
        }
        assertEquals(true, result is GetBorrowNavigationEventUseCase.Result.Error)
    }
}
