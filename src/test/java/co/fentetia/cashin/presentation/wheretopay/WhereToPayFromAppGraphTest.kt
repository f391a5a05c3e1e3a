package co.fentetia.cashin.presentation.wheretopay

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import co.fentetia.cashin.presentation.CashInFlowActivity
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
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
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * Where the TIAB cash-in is off, a repayment's amount opens the older cash-in flow (CashInFlowActivity): its
 * where-to-pay screen, injected from the app graph, lists the kinds of place where the server takes the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class WhereToPayFromAppGraphTest {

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
    fun `an amount to repay opens where to pay, which lists the server's cash-in categories`() {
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
        LpsPaymentNavigationHandlerImpl(EnterCashInAmountNavigatorImpl(host), LpsRepaymentNavigatorImpl(host)).navigateTo(
            CashInDestination.ShowEnterAmount(
                LpsCashInParams(owed, owed, loanId, ProductType.LOAN, isTiabEnabled = false, MoneyAmountFormatPattern.WITHOUT_DECIMALS),
            ),
        )
        val amount = Robolectric.buildActivity(EnterCashInAmountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        amount.findViewById<EditText>(R.id.amount)!!.setText("250")
        amount.findViewById<View>(R.id.proceed_with_payment_button)!!.performClick()
        val intent = shadowOf(amount).nextStartedActivity
        assertEquals(CashInFlowActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(CashInFlowActivity::class.java, intent).setup().get()
        idleMainLooperUntil { screen.findViewById<ViewGroup>(R.id.payment_option_list)?.childCount == 2 }
        val list = screen.findViewById<ViewGroup>(R.id.payment_option_list)!!
        assertEquals(listOf("Stores", "Bank transfer"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ci_co_title)!!.text.toString() })
    }
}
