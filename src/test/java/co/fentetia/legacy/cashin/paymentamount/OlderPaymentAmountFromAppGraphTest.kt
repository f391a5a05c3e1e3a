package co.fentetia.legacy.cashin.paymentamount

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.domain.model.PayableAmount
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.options.presentation.PaymentChannelsActivity
import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.host.GraphApp

/**
 * The older payment flow's amount screen, started with the extras that the flow's navigator gives it and injected by
 * the app graph: an amount over what may be paid shows the error, a payable amount goes on to the channels screen for that amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class OlderPaymentAmountFromAppGraphTest {

    private fun channel(type: PaymentChannelType, name: String) = PaymentChannel(
        type = type, name = name, channelDescription = null, minimumPayableMoneyAmount = Money.fromMinorUnit(50_00, CURRENCY_MX),
        workingHours = "24h", amountInputRequired = true, isAvailableForUser = true, feeRules = emptyList()
    )

    @Test
    fun `an amount over the maximum shows the error, a payable one opens the channels for it`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
        val channels = listOf(channel(PaymentChannelType.Mx.Oxxo(), "OXXO"), channel(PaymentChannelType.Mx.BankTransfer(), "SPEI"))
        val params = PaymentAmountParams(PayableAmount(50.0, 1500.0, 1200.0), emptyList(), "2026-02-01")
        host.startActivity(Intent(host, PaymentAmountActivity::class.java)
            .putExtra("payment_amount_params", params).putExtra("payment_channels", ArrayList(channels))
            .putExtra("is_waiver_key", false).putExtra("moneyFormat", MoneyAmountFormatPattern.WITHOUT_DECIMALS))
        val screen = Robolectric.buildActivity(PaymentAmountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val amount = screen.requireViewById<EditText>(R.id.amount_input)

        amount.setText("2000")
        screen.requireViewById<Button>(R.id.submit_button).performClick()
        assertEquals(screen.getString(R.string.amount_greater_than_allowed_error), screen.requireViewById<TextView>(R.id.amount_hint).text.toString())

        amount.setText("250")
        screen.requireViewById<Button>(R.id.submit_button).performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PaymentChannelsActivity::class.java.name, next.component!!.className)
        assertEquals(250.0, (next.getSerializableExtra("selected_amount") as SelectedAmount).amount, 0.0)
    }
}
