package co.fentetia.legacy.repay

import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.cashin.common.domain.model.PaymentScheduleModel
import co.fentetia.legacy.repay.amount.RepaySelectAmountActivity
import mx.com.tala.R
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The wallet repayment's amount (opened by the older loan card's navigator): an amount over what is owed is
 * brought down to it, one over the wallet's balance is refused, and a valid one goes on to the wallet's payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class RepaySelectAmountActivityTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    @Test
    fun `the amount is held to what is owed and to the wallet's balance, then goes on to the wallet's payment`() {
        val params = PaymentParams(totalOwed = 500.0, dueAmount = 200.0, dueDate = "2030-01-31", schedule = PaymentScheduleModel(emptyList()))
        val intent = RepaySelectAmountActivity.createIntent(app, params, Money.fromMajorUnit(300.0, CURRENCY_MX),
            MoneyAmountFormatPattern.FULL, "account-7")
        val activity = Robolectric.buildActivity(RepaySelectAmountActivity::class.java, intent).setup().get()
        val amount = activity.requireViewById<EditText>(R.id.payment_amount)
        val pay = activity.requireViewById<TextView>(R.id.payment_button)
        val error = activity.requireViewById<TextView>(R.id.error_hint)

        amount.setText("600")
        pay.performClick()
        assertEquals(activity.getString(R.string.legacy_amount_greater_than_allowed_error), error.text.toString())
        assertEquals(500.0, amount.text.toString().filter { it.isDigit() || it == '.' }.toDouble(), 0.0)
        assertNull(shadowOf(activity).nextStartedActivity)

        amount.setText("400")
        pay.performClick()
        assertEquals(activity.getString(R.string.legacy_exceeds_available_balance_error), error.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)

        amount.setText("250")
        pay.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("co.fentetia.billpay.presentation.mvp.ReviewWalletPaymentActivity", next.component!!.className)
        assertEquals("account-7", next.getStringExtra("accountId"))
        assertEquals(Money.fromMajorUnit(250.0, CURRENCY_MX), next.getSerializableExtra("amount_to_pay"))
    }

    @Test
    fun `on the due day the banner says the payment is due, not that the date has passed`() {
        val params = PaymentParams(totalOwed = 500.0, dueAmount = 200.0, dueDate = LocalDate.now().toString(), schedule = PaymentScheduleModel(emptyList()))
        val intent = RepaySelectAmountActivity.createIntent(app, params, Money.fromMajorUnit(300.0, CURRENCY_MX),
            MoneyAmountFormatPattern.FULL, "account-7")
        val activity = Robolectric.buildActivity(RepaySelectAmountActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.banner_due_date_upcoming),
            activity.requireViewById<TextView>(R.id.banner_due_date).text.toString())
    }
}
