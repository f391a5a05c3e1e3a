package co.fentetia.billpay

import android.os.Looper
import android.view.View
import co.fentetia.billpay.presentation.mvp.BillPayIntroActivity
import co.fentetia.billpay.presentation.mvp.BillersCategoryListActivity
import co.fentetia.billpay.presentation.views.BillPayCurrencyFormattedEditText
import co.fentetia.common.core.domain.models.CURRENCY_MX
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * Bill pay opened inside the app: its intro injected by the app graph's bill pay component (no one
 * signed in, so no Split treatment: the account users' intro), which also gives the amount field
 * the screens inflate the app's currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BillPayFromAppGraphTest {

    @Test
    fun `the intro opens from the app graph and leads to the billers' categories`() {
        val intro = Robolectric.buildActivity(BillPayIntroActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        intro.findViewById<View>(R.id.primary_button)!!.performClick()
        assertEquals(BillersCategoryListActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertEquals(CURRENCY_MX, BillPayCurrencyFormattedEditText(intro).currency)
    }
}
