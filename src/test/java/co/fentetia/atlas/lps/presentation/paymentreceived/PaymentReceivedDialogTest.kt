package co.fentetia.atlas.lps.presentation.paymentreceived

import android.app.Application
import android.text.Spanned
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PaymentReceivedData
import co.fentetia.common.core.math.Decimal
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.idleMainLooperUntil

/** The payment-received sheets: each shows the payment, and done closes it and tells the one who showed it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentReceivedDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()

    private fun shown(tag: String): DialogFragment {
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun text(dialog: DialogFragment, id: Int) = dialog.requireView().findViewById<TextView>(id)!!.text

    private fun closeWithDone(dialog: DialogFragment) {
        dialog.requireView().findViewById<Button>(R.id.done_button)!!.performClick()
        idleMainLooperUntil { !dialog.isAdded }
    }

    @Test
    fun `the Kenyan sheet highlights the amount in its description and done closes it`() {
        val amount = Money(Decimal.fromInt(1500), CURRENCY_KE)
        var closes = 0
        PaymentReceivedDialogKe.show(activity.supportFragmentManager, { closes++ }, PaymentReceivedData(amount = amount, overPaymentAmount = Money(Decimal.fromInt(0), CURRENCY_KE), alertId = 7L))
        val dialog = shown("PaymentReceivedDialogKe")
        idleMainLooperUntil { text(dialog, R.id.description).isNotEmpty() }
        val formatted = amount.formatMoney(MoneyAmountFormatPattern.FULL)
        val description = text(dialog, R.id.description)
        assertEquals(activity.getString(R.string.atlas_mvp_payment_received_description, formatted), description.toString())
        assertTrue((description as Spanned).getSpans(description.indexOf(formatted), description.indexOf(formatted) + 1, Any::class.java).isNotEmpty())

        closeWithDone(dialog)
        assertEquals(1, closes)
    }

    @Test
    fun `the Mexican sheet names an overpayment beside the amount and done closes it`() {
        val amount = Money(Decimal.fromInt(800), CURRENCY_MX)
        val overPayment = Money(Decimal.fromInt(50), CURRENCY_MX)
        var closes = 0
        PaymentReceivedDialogMx.show(activity.supportFragmentManager, { closes++ }, PaymentReceivedData(amount = amount, overPaymentAmount = overPayment, alertId = 8L))
        val dialog = shown("PaymentReceivedDialogMx")
        idleMainLooperUntil { text(dialog, R.id.deposited_amount).isNotEmpty() }
        assertEquals(amount.formatMoney(MoneyAmountFormatPattern.FULL), text(dialog, R.id.deposited_amount).toString())
        assertEquals(activity.getString(R.string.lps_payment_received_over_paid_amount, overPayment.formatMoney(MoneyAmountFormatPattern.FULL)),
            text(dialog, R.id.over_payment_text).toString())

        closeWithDone(dialog)
        assertEquals(1, closes)
    }
}
