package co.fentetia.atlas.lps.presentation.creditlineincreased

import alerts.AlertListener
import android.app.Application
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.idleMainLooperUntil

/** The credit-line-increased sheet: it shows the new amount, and understood dismisses its alert and closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LpsCreditLineIncreasedDialogTest {

    @Test
    fun `shows the new amount and understood reports the alert dismissed`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val dismissed = mutableListOf<Long>()
        val newAmount = Money(Decimal.fromInt(3000), CURRENCY_MX)
        LpsCreditLineIncreasedDialog.show(activity.supportFragmentManager, object : AlertListener {
            override fun onAlertDismissed(alertId: Long) { dismissed += alertId }
        }, LpsCreditLineIncreasedData(42L, newAmount))
        val tag = "LpsCreditLineIncreasedDialog"
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as LpsCreditLineIncreasedDialog
        idleMainLooperUntil { dialog.requireView().findViewById<TextView>(R.id.description_text)!!.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.credit_line_increased_text, newAmount.formatMoney(MoneyAmountFormatPattern.FULL)),
            dialog.requireView().findViewById<TextView>(R.id.description_text)!!.text.toString())

        dialog.requireView().findViewById<Button>(R.id.understood_button)!!.performClick()
        idleMainLooperUntil { !dialog.isAdded }
        assertEquals(listOf(42L), dismissed)
    }
}
