package co.fentetia.legacy.cards.loan.repayment

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.presentation.LoanRepaymentCard
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectInstallmentLoanAmountActivity
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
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
 * The older home's installment loan card, injected over the app's services: it lists the server's installments, its
 * pay button goes on to the installment amount choice with them, and the chosen amount to the older payment flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanRepaymentCardFromAppGraphTest {

    private val errors = mutableListOf<ActionableError>()
    private val errorDisplayer = object : ErrorDisplayer {
        override fun showError(error: ActionableError, listener: () -> Unit) { errors += error }
        override fun hideError() {}
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `the card lists the loan's installments and pays the current one through the installment amount choice`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
            server.signedUpServices(activity)
            server.legacyCards.disburseInstallmentLoan(SecuritySettingsLegacy.getInstance(activity).personId, 1000.0, 4, LocalDate.now().minusDays(3))
            val card = LoanRepaymentCard(activity, errorDisplayer).also { activity.setContentView(it) }
            val list = card.findViewById<RecyclerView>(R.id.installments_list)!!
            idleMainLooperUntil { list.adapter != null || errors.isNotEmpty() }
            assertEquals(listOf<ActionableError>(), errors)
            assertEquals(4, list.adapter!!.itemCount)

            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.pay_button)!!.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(SelectInstallmentLoanAmountActivity::class.java.name, next.component!!.className)
            assertEquals(4, next.getParcelableArrayListExtra<Installment>("installmentList")!!.size)

            // The current installment (a quarter of what the loan owes with its fee, the stand-in's 20%) is chosen at
            // first, and its payment goes to the older payment flow's amount screen for it, out of all that is owed.
            val choice = Robolectric.buildActivity(SelectInstallmentLoanAmountActivity::class.java, next).setup().get()
            choice.requireViewById<Button>(R.id.btn_proceed_br).performClick()
            idleMainLooperUntil { shadowOf(choice).peekNextStartedActivity() != null }
            val payment = shadowOf(choice).nextStartedActivity
            assertEquals(PaymentAmountActivity::class.java.name, payment.component!!.className)
            val amounts = (payment.getSerializableExtra("payment_amount_params") as PaymentAmountParams).payableAmount
            assertEquals(300.0, amounts.dueAmount, 0.0)
            assertEquals(1200.0, amounts.maximumPayableAmount, 0.0)
        }
    }
}
