package co.fentetia.loan.ui.acceptance.loc.recurring

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cards.loan.navigation.LocTalaLimitNavigator
import mx.com.tala.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.host.GraphApp

/**
 * The line-of-credit limit sheet, opened by the home card's navigator and built from the app graph: it shows the
 * user's limit and the largest limit, and its button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LocTalaLimitFromAppGraphTest {

    private fun mxn(pesos: Long) = Money.fromMinorUnit(pesos * 100, CURRENCY_MX)

    @Test
    fun `the navigator's sheet shows both limits and closes on its button`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()

        LocTalaLimitNavigator(host.supportFragmentManager)
            .showTalaLimitBottomSheet(mxn(2000), mxn(5000), MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        ShadowLooper.idleMainLooper()

        val sheet = host.supportFragmentManager.findFragmentByTag("LocTalaLimitBottomSheet") as LocTalaLimitBottomSheet
        val view = sheet.requireView()
        assertTrue(view.requireViewById<TextView>(R.id.titleText).text.contains("2,000"))
        assertTrue(view.requireViewById<TextView>(R.id.descriptionText).text.contains("5,000"))

        view.requireViewById<TextView>(R.id.primaryButton).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(host.supportFragmentManager.findFragmentByTag("LocTalaLimitBottomSheet"))
    }
}
