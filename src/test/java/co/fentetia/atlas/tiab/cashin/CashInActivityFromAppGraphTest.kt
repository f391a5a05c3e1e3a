package co.fentetia.atlas.tiab.cashin

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.lps.core.domain.model.LpsCashInParams
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import java.time.Duration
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
import standin.server.signedUpServices
import standin.server.texts

/**
 * Cash in as a loan's repayment opens it: the navigator starts CashInActivity with the loan's parameters, the
 * activity and its category list are injected from the app graph, the list shows where the server takes the loan's
 * payment (on a screen tall enough for the whole list), a category opens the list of its channels, and a channel how to
 * pay through it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class CashInActivityFromAppGraphTest {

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
    fun `the cash-in navigator opens the server's cash-in categories for the loan, a category its channels, and a channel its instructions`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val dataSource = loansDataSource(context, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val owed = Money.fromMinorUnit(server.loans.balance(userId, loanId)!!, CURRENCY_MX)
        EnterCashInAmountNavigatorImpl(host).navigateToCashInCategoryList(
            EnterCashInAmountScreenParameters(owed, owed, owed, loanId = loanId, product = "loan"),
            fromEnterAmount = false,
        )
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CashInActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(CashInActivity::class.java, intent).setup().get()

        idleMainLooperUntil { "Bank transfer" in screen.shown() }
        assertTrue(screen.shown().containsAll(listOf("Stores", "Bank transfer")))

        // The stores' category opens its channels (a second on, as the cards drop a tap within a double tap's time).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        semanticsNodes(screen.window.decorView).first { SemanticsActions.OnClick in it.config && "Stores" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { "7-Eleven" in screen.shown() }
        assertTrue(screen.shown().containsAll(listOf("OXXO", "7-Eleven")))

        // OXXO's tap has the server make the loan's credential there, and opens how to pay with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        semanticsNodes(screen.window.decorView).first { SemanticsActions.OnClick in it.config && "OXXO" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { "OXXO Pay" in screen.shown() }
        val reference = "%06d%08d".format(userId % 1_000_000, loanId % 100_000_000)
        assertTrue(screen.shown().containsAll(listOf("Payment instruction reference number", reference)))
    }

    @Test
    fun `the amount screen that a loan's repayment opens takes an amount and opens cash-in with it`() {
        startTestFirebaseApp()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val owed = Money.fromMinorUnit(900_00, CURRENCY_MX)
        LpsPaymentNavigationHandlerImpl(EnterCashInAmountNavigatorImpl(host), LpsRepaymentNavigatorImpl(host)).navigateTo(
            CashInDestination.ShowEnterAmount(
                LpsCashInParams(owed, owed, 7, ProductType.LOAN, isTiabEnabled = true, MoneyAmountFormatPattern.WITHOUT_DECIMALS),
            ),
        )
        val screen = Robolectric.buildActivity(EnterCashInAmountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        screen.findViewById<EditText>(R.id.amount)!!.setText("250")
        screen.findViewById<View>(R.id.proceed_with_payment_button)!!.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(CashInActivity::class.java.name, intent.component!!.className)
        val parameters = intent.getParcelableExtra<CashInCategoryListScreenParameters>(CashInActivity.EXTRA_CASH_IN_SCREEN_PARAMS)!!
        assertEquals(Money.fromMinorUnit(250_00, CURRENCY_MX), parameters.amountToPay)
        assertEquals(7L, parameters.loanId)
    }

    /**
     * The texts on the screen once its Compose views are laid out again, as Compose's test rule lays them out before it
     * reads them: the host's windows are not drawn, and a list loaded after the first layout is laid out in a draw.
     */
    private fun AppCompatActivity.shown(): List<String> {
        fun relayout(view: View) {
            if (view is ViewRootForTest) view.requestLayout() else if (view is ViewGroup) (0 until view.childCount).forEach { relayout(view.getChildAt(it)) }
        }
        relayout(window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        return semanticsNodes(window.decorView).flatMap(::texts)
    }
}
