package co.fentetia.atlas.lps.presentation.referralcredit

import android.app.Application
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.referrals.presentation.mvp.ReferralActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.idleMainLooperUntil

/** The referral-credit sheet: it shows the credit, and see details opens the referral screen and closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralCreditDialogTest {

    @Test
    fun `shows the credit and see details opens the referral screen and reports the close`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val amount = Money(Decimal.fromInt(200), CURRENCY_MX)
        var closes = 0
        ReferralCreditDialog.show(activity.supportFragmentManager, { closes++ }, amount)
        val tag = "ReferralCreditDialog"
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag)!!
        assertEquals(activity.getString(R.string.referral_credit_amount, amount.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS)),
            dialog.requireView().findViewById<TextView>(R.id.amount)!!.text.toString())

        dialog.requireView().findViewById<Button>(R.id.see_details_button)!!.performClick()
        idleMainLooperUntil { !dialog.isAdded }
        assertEquals(1, closes)
        assertEquals(ReferralActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
