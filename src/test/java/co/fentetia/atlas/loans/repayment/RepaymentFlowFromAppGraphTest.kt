package co.fentetia.atlas.loans.repayment

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.NO_CHANNELS
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import standin.server.signedUpServices

/**
 * A paid-out loan's repayment through the screens that the repayment flow's navigator opens, each built from the app
 * graph over the stand-in server: the amount screen takes an amount, loads the server's payment channels and goes on
 * in the flow, which in this market (its TIAB cash-in on) opens the cash-in screen for what the loan owes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class RepaymentFlowFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `an amount on the amount screen loads the server's channels and goes on to cash in for the loan`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val repo = LoansRepoAtlasImpl(loansDataSource(context, generator))
        val loanId = repo.createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(repo.dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        val loan = repo.getLoans().blockingGet() as PayableLoan
        loan.currentRepaymentWindowDetail = repo.getCurrentRepaymentWindowDetail(loanId).blockingGet()
        val owed = Money.fromMinorUnit(server.loans.balance(userId, loanId)!!, CURRENCY_MX)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
        PaymentFlowNavigatorAtlasImpl(host).navigateToPaymentAmountScreen(
            payableEntity = PayableEntity.Loan(loan), paymentChannels = NO_CHANNELS, isWaiverPayment = false,
            selectedChannel = null, allowChannelEditing = true, allowAmountEditing = true,
        )
        val screen = Robolectric.buildActivity(PaymentAmountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // Too little is refused on the screen; a payable amount goes on.
        screen.requireViewById<EditText>(R.id.amount_edit_text).setText("0")
        screen.requireViewById<TextView>(R.id.button_make_payment).performClick()
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
        screen.requireViewById<EditText>(R.id.amount_edit_text).setText("300")
        screen.requireViewById<TextView>(R.id.button_make_payment).performClick()
        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }

        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(CashInActivity::class.java.name, intent.component!!.className)
        val parameters = intent.getParcelableExtra<CashInCategoryListScreenParameters>(CashInActivity.EXTRA_CASH_IN_SCREEN_PARAMS)
        assertNotNull(parameters)
        assertEquals(owed, parameters!!.amountToPay)
        assertEquals(loanId, parameters.loanId)
    }
}
