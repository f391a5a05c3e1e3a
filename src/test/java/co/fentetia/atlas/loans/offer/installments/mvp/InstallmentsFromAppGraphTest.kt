package co.fentetia.atlas.loans.offer.installments.mvp

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.core.rails.domain.model.Installment
import co.fentetia.atlas.loans.core.rails.domain.model.InstallmentOption
import co.fentetia.atlas.loans.offer.installments.models.InstallmentPageModel
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationActivity
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import java.util.Date
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/** The loan offer's installments choice from the app graph: two payments or one, and the chosen term's information. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InstallmentsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val mxn = Currency.fromIsoCode("MXn")
    private fun money(minor: Long) = Money.fromMinorUnit(minor, mxn)

    private fun term(id: Int, principal: Money) = LoanTerm(termId = id, termPeriod = id, principal = principal, fees = emptyList(),
        disbursalAmount = principal, owedAmount = principal, effectiveInterest = null, effectiveInterestRate = null,
        repaymentWindows = emptyList(), minimumInterestDays = 0, minimumInterestAmount = null)

    @Test
    fun `the two payments' amounts show, and continuing with them opens the two-payment term's loan information`() {
        val option = InstallmentOption(15, Date(), money(330_00), 30, Date(), money(330_00), money(660_00), installmentTermOfferId = 62)
        val page = InstallmentPageModel(Installment(option, money(640_00), 61, Date(), 30), listOf(term(61, money(600_00)), term(62, money(600_00))))
        val intent = InstallmentsActivity.newIntent(app, page, 7001L, "choice")
        val screen = Robolectric.buildActivity(InstallmentsActivity::class.java, intent).setup().get()

        assertEquals(app.formatMoney(money(660_00)), screen.requireViewById<TextView>(R.id.totalAmountDueText).text.toString())
        assertEquals(app.formatMoney(money(640_00)), screen.requireViewById<TextView>(R.id.singleInstallmentAmountText).text.toString())
        val continueButton = screen.requireViewById<Button>(R.id.continueButton)
        assertFalse(continueButton.isEnabled)

        screen.requireViewById<RadioButton>(R.id.fiftyFiftyInstallmentRadio).performClick()
        continueButton.performClick()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LoanInformationActivity::class.java.name, next.component!!.className)
        assertEquals(62, (next.getSerializableExtra("KEY_SELECTED_LOAN_TERM") as LoanTerm).termId)
        assertEquals(7001L, next.getLongExtra("KEY_LOAN_ID", -1))
    }

    @Test
    fun `an offer without the two payments opens`() {
        val page = InstallmentPageModel(Installment(null, money(640_00), 61, Date(), 30), listOf(term(61, money(600_00))))
        val screen = Robolectric.buildActivity(InstallmentsActivity::class.java, InstallmentsActivity.newIntent(app, page, 7001L, "choice")).setup().get()

        assertEquals(View.GONE, screen.requireViewById<View>(R.id.loadingView).visibility)
    }
}
