package co.fentetia.cashoutoptions.cashout.paymentcenter

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsDialog
import co.fentetia.cashoutoptions.cashout.ewallets.cashoutChannelList
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * Cash out of a draw at a payment center, from the app graph: the channel list's payment center opens the address
 * form, which refuses a missing line and goes on to the confirm details sheet with the address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PaymentCenterEnterDetailFromAppGraphTest {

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
    fun `a payment center asks for the address, refuses a missing line and goes on to the confirm details with the address`() {
        val (screen, list) = server.cashoutChannelList(context, "payment_center")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(PaymentCenterEnterDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        form.findViewById<TextView>(R.id.continue_button)!!.performClick()
        assertEquals(context.getString(R.string.cash_out_payment_center_details_error), form.findViewById<EditText>(R.id.address_line1)!!.error.toString())

        mapOf(R.id.address_line1 to "12 Rizal St", R.id.address_line2 to "Poblacion", R.id.address_line3 to "Makati", R.id.address_line5 to "Metro Manila")
            .forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }
        Thread.sleep(800) // the continue button takes one click in 750 ms of the clock
        form.findViewById<TextView>(R.id.continue_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detailsSheet = form.supportFragmentManager.fragments.filterIsInstance<ConfirmDetailsDialog>().single().requireView()
        assertEquals("12 Rizal St, Poblacion, Makati, Metro Manila",
            detailsSheet.findViewById<TextView>(R.id.formatted_input_number)!!.text.toString())
    }
}
