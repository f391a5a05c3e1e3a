package co.fentetia.cashin.presentation.optionlist

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.cashin.presentation.openCashInFlow
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * A kind of place on the older cash-in flow's where-to-pay screen opens its list of payment options (PaymentOptionListFragment,
 * injected from the app graph) for the amount to pay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class PaymentOptionListFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `a kind of place opens its payment options for the amount`() {
        val screen = server.openCashInFlow(context)
        val list = screen.findViewById<ViewGroup>(R.id.payment_option_list)!!
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val optionList = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<PaymentOptionListFragment>().single()
        idleMainLooperUntil { optionList.parentFragmentManager.findFragmentByTag("error fragment tag")?.view != null }
        val view = optionList.requireView()
        assertEquals("Payment option list title Payment option list title bank", view.findViewById<TextView>(R.id.payment_option_list_title)!!.text.toString())
        // This market's cash-in config maps no payment channel type, so the server's channels end on the oops screen.
        assertEquals(0, view.findViewById<ViewGroup>(R.id.payment_option_list)!!.childCount)
        val error = optionList.parentFragmentManager.findFragmentByTag("error fragment tag")!!
        assertEquals(ActionableErrorFragment::class.java, error.javaClass)
        assertEquals("Error oops title", texts(error.requireView()).first())
    }
}
