package co.fentetia.atlas.loans.card

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsActions
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.card.otc.MoneyReadyToPickUpCardView
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.atlas.utilities.Utility
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedActivity
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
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
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.texts
import standin.server.signedUpServices

/**
 * The home's loan card for a signed-in user with a loan: HomeActivity's cards list builds it for the server's loan,
 * it finds its component in the app graph, and its taps go where its event handler routes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanCardFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    /** The home's first load of its cards can take longer than one wait on a busy machine. */
    private fun waitUntil(done: () -> Boolean) = repeat(6) { if (!done()) idleMainLooperUntil(done) }

    private fun Activity.loanCard(): LoanCardView? = window.decorView.descendants().filterIsInstance<LoanCardView>().firstOrNull()

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    private fun View.showsText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun `the card shows the server's approved loan and opens its screen, the cash at the store opens its QR, and the loan in repayment is paid through cash in`() {
        val services = server.signedUpServices(app)
        val loan = LoansRepoAtlasImpl(loansDataSource(app, services)).createLoan().blockingGet()
        startTestFirebaseApp()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.loanCard() != null }
        val card = home.loanCard()!!
        assertTrue(card is ApprovedLoanCardView)
        // The server approves up to 3,000 pesos.
        assertTrue(card.showsText(app.getString(R.string.loan_card_approved_description, app.formatMoney(Money.fromMajorUnit(3000.0, CURRENCY_MX)))))

        val button = ArrayList<View>().also { card.findViewsWithText(it, app.getString(R.string.loan_card_check_loan_information), View.FIND_VIEWS_WITH_TEXT) }.single()
        button.performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == LoanApprovedActivity::class.java.name }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(LoanApprovedActivity::class.java.name, opened.component!!.className)
        assertEquals(loan.loanApplicationId, opened.getLongExtra("KEY_LOAN_APPLICATION_ID", 0))

        // The loan accepted and paid out at OXXO: the card tells that the cash waits at the store, and its button opens
        // the store's QR for the payout that the server gives.
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(loansDataSource(app, services))).execute(loan.loanApplicationId, 14, Money.fromMajorUnit(1500.0, CURRENCY_MX)).blockingGet()
        assertTrue(server.loans.disburse(SecuritySettingsImpl(SecurePreferences(app)).personId, loan.loanApplicationId))
        server.disbursements.pickUps[loan.loanApplicationId] = "oxxo"
        val homeAgain = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun pickUpCard() = homeAgain.window.decorView.descendants().filterIsInstance<MoneyReadyToPickUpCardView>().firstOrNull()
        waitUntil { pickUpCard() != null }
        val details = app.getString(R.string.money_ready_to_pick_up_view_details)
        fun detailsButton() = semanticsNodes(pickUpCard()!!).firstOrNull { details in texts(it) && SemanticsActions.OnClick in it.config }
        waitUntil { detailsButton() != null }
        detailsButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { shadowOf(homeAgain).peekNextStartedActivity()?.component?.className == QrCodeInstructionsActivity::class.java.name }
        val qr = shadowOf(homeAgain).nextStartedActivity
        assertEquals(loan.loanApplicationId, qr.getLongExtra("extra_loan_application_id", 0))
        val status = qr.getSerializableExtra("extra_disbursement_status") as CashoutDisbursementStatus
        assertEquals("%016d".format(loan.loanApplicationId), status.identifier!!.referenceNumber)
        assertEquals(Money.fromMajorUnit(1500.0, CURRENCY_MX), status.loanDetails!!.totalAmount)

        // The cash picked up, the loan is in repayment: the card shows what the server says it owes and when, and its
        // payment goes, as the repayment flow routes it in this market, to cash in for that amount.
        server.disbursements.pickUps.remove(loan.loanApplicationId)
        val owed = Money.fromMinorUnit(server.loans.balance(SecuritySettingsImpl(SecurePreferences(app)).personId, loan.loanApplicationId)!!, CURRENCY_MX)
        val repaying = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { repaying.loanCard() is DueInFewDaysLoanCardViewMx }
        val dueCard = repaying.loanCard()!!
        assertTrue(dueCard.showsText(app.formatMoney(owed)))
        assertTrue(dueCard.showsText(app.getString(R.string.loan_card_due_date_after_new, Utility.formatOrdinalDate(server.today.plusDays(14).toDate()))))
        ArrayList<View>().also { dueCard.findViewsWithText(it, app.getString(R.string.make_payment), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        waitUntil { shadowOf(repaying).peekNextStartedActivity() != null }
        val cashIn = shadowOf(repaying).nextStartedActivity
        assertEquals(CashInActivity::class.java.name, cashIn.component!!.className)
        val parameters = cashIn.getParcelableExtra<CashInCategoryListScreenParameters>(CashInActivity.EXTRA_CASH_IN_SCREEN_PARAMS)!!
        assertEquals(owed, parameters.amountToPay)
        assertEquals(loan.loanApplicationId, parameters.loanId)
    }

    private fun LocalDate.toDate() = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
}
