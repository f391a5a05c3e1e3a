package co.fentetia.cashin.presentation.optionlist

import android.content.Context
import android.os.Looper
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
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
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
 * A kind of place on the older cash-in flow's where-to-pay screen opens its list of payment options (PaymentOptionListFragment,
 * injected from the app graph) for the amount to pay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class PaymentOptionListFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `a kind of place opens its payment options for the amount`() {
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
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val optionList = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<PaymentOptionListFragment>().single()
        idleMainLooperUntil { optionList.parentFragmentManager.findFragmentByTag("error fragment tag")?.view != null }
        val view = optionList.requireView()
        assertEquals("Payment option list title Payment option list title bank", view.findViewById<TextView>(R.id.payment_option_list_title)!!.text.toString())
        // This market's cash-in config maps no payment channel type, so the server's channels end on the oops screen.
        assertEquals(0, view.findViewById<ViewGroup>(R.id.payment_option_list)!!.childCount)
        val error = optionList.parentFragmentManager.findFragmentByTag("error fragment tag")!!
        assertEquals(ActionableErrorFragment::class.java, error.javaClass)
        assertEquals("Error oops title", texts(error.requireView()).first())
    }
}
