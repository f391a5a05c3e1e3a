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
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.cards.loan.repayment.presentation.LoanRepaymentCard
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
 * The older home's installment loan card, injected over the app's services: it lists the server's installments and its
 * pay button goes on to the installment amount choice with them.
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
    fun `the card lists the loan's installments and pays them through the installment amount choice`() {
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
            assertEquals("co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectInstallmentLoanAmountActivity", next.component!!.className)
            assertEquals(4, next.getParcelableArrayListExtra<Installment>("installmentList")!!.size)
            // What the loan owes with its fee (the stand-in's 20%).
            assertEquals(1200.0, next.getParcelableExtra<RepaymentData>("repaymentData")!!.loanAmount.majorUnitAmount, 0.0)
        }
    }
}
