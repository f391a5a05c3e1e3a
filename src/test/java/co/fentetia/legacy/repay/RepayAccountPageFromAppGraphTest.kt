package co.fentetia.legacy.repay

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentInfo
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.cashin.common.domain.model.PaymentScheduleModel
import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.repay.RepayAccountPageActivity
import co.fentetia.legacy.repay.amount.RepaySelectAmountActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The repay selector as the older loan cards' navigator opens it (the repayment component from the app's services): it shows
 * what is due, pays in the app through the wallet's amount screen, or another way through the older payment flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class RepayAccountPageFromAppGraphTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()

    @Test
    fun `the repay selector shows what is due and pays it from the wallet or another way`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = host()
            server.signedUpServices(activity)
            val params = PaymentParams(totalOwed = 500.0, dueAmount = 200.0, dueDate = "2030-01-31", schedule = PaymentScheduleModel(emptyList()))
            DaggerWrapper.createRepaymentComponent(activity).loanCardNavigator().showRepaySelectorScreen(
                RepaymentInfo(params, false, MoneyAmountFormatPattern.FULL, CURRENCY_MX, false), Money.fromMajorUnit(300.0, CURRENCY_MX), "account-7"
            ).blockingAwait()
            val page = Robolectric.buildActivity(RepayAccountPageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            assertEquals("200.00", page.requireViewById<TextView>(R.id.textAmount).text.toString())

            page.requireViewById<View>(R.id.containerPayInApp).performClick()
            val inApp = shadowOf(page).nextStartedActivity
            assertEquals(RepaySelectAmountActivity::class.java.name, inApp.component!!.className)
            assertEquals("account-7", inApp.getStringExtra("accountId"))

            page.requireViewById<View>(R.id.containerPayAnotherWay).performClick()
            idleMainLooperUntil { shadowOf(page).peekNextStartedActivity() != null }
            val anotherWay = shadowOf(page).nextStartedActivity
            assertEquals(PaymentAmountActivity::class.java.name, anotherWay.component!!.className)
            assertEquals(500.0, (anotherWay.getSerializableExtra("payment_amount_params") as PaymentAmountParams).payableAmount.maximumPayableAmount, 0.0)
        }
    }

    @Test
    fun `how to repay opens the how-to-repay screen`() {
        StandInServer().start().use { server ->
            val activity = host()
            server.signedUpServices(activity)
            DaggerWrapper.createRepaymentComponent(activity).loanCardNavigator().navigateToHowToRepay()
            assertEquals(HowToRepayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
