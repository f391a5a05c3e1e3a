package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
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
import org.junit.Assert.assertFalse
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
 * The installment loan's "another amount": from the card's installment amount choice the user types an amount of
 * their own, which goes to the older payment flow's amount screen, out of all that the loan owes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class EnterInstallmentPaymentAmountFromAppGraphTest {

    private val errorDisplayer = object : ErrorDisplayer {
        override fun showError(error: ActionableError, listener: () -> Unit) = throw AssertionError(error.toString())
        override fun hideError() {}
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `another amount of the installments goes to the payment flow`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
            server.signedUpServices(activity)
            server.legacyCards.disburseInstallmentLoan(SecuritySettingsLegacy.getInstance(activity).personId, 1000.0, 4, LocalDate.now().minusDays(3))
            val card = LoanRepaymentCard(activity, errorDisplayer).also { activity.setContentView(it) }
            val list = card.findViewById<RecyclerView>(R.id.installments_list)!!
            idleMainLooperUntil { list.adapter != null }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.pay_button)!!.performClick()

            val choice = Robolectric.buildActivity(SelectInstallmentLoanAmountActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            choice.requireViewById<RadioButton>(R.id.rb_set_amount_br).performClick()
            choice.requireViewById<Button>(R.id.btn_proceed_br).performClick()
            val next = shadowOf(choice).nextStartedActivity
            assertEquals(EnterInstallmentPaymentAmountActivity::class.java.name, next.component!!.className)

            // (the manifest gives the screen this theme; the test's host reads an older manifest)
            val screen = Robolectric.buildActivity(EnterInstallmentPaymentAmountActivity::class.java, next)
                .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
            val pay = screen.requireViewById<Button>(R.id.payment_button)
            assertFalse(pay.isEnabled)
            screen.requireViewById<EditText>(R.id.payment_amount).setText("450")
            pay.performClick()
            idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
            val payment = shadowOf(screen).nextStartedActivity
            assertEquals(PaymentAmountActivity::class.java.name, payment.component!!.className)
            val amounts = (payment.getSerializableExtra("payment_amount_params") as PaymentAmountParams).payableAmount
            assertEquals(450.0, amounts.dueAmount, 0.0)
            assertEquals(1200.0, amounts.maximumPayableAmount, 0.0)
        }
    }
}
