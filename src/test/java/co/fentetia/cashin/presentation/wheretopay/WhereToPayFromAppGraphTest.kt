package co.fentetia.cashin.presentation.wheretopay

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.cashin.presentation.openCashInFlow
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer

/**
 * Where the TIAB cash-in is off, a repayment's amount opens the older cash-in flow (CashInFlowActivity): its
 * where-to-pay screen, injected from the app graph, lists the kinds of place where the server takes the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class WhereToPayFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `an amount to repay opens where to pay, which lists the server's cash-in categories`() {
        val screen = server.openCashInFlow(context)
        val list = screen.findViewById<ViewGroup>(R.id.payment_option_list)!!
        assertEquals(listOf("Stores", "Bank transfer"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ci_co_title)!!.text.toString() })
    }
}
