package co.fentetia.atlas.loans.offer.loaninformation.presentation

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayOnTimeDialogTest {

    /** The pop-up's host, which hears its cancel as the loan information screen does. */
    class Host : AppCompatActivity(), DialogInterface.OnCancelListener {
        var cancels = 0
        override fun onCancel(dialog: DialogInterface?) { cancels++ }
    }

    @Test
    fun `the pay-on-time pop-up shows its confirm button, which closes it, and tells its host when it is cancelled`() {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(mx.com.tala.R.style.Theme_MaterialComponents_Light)
        val host = controller.setup().get()

        val confirmed = PayOnTimeDialog().also { it.show(host.supportFragmentManager, "pay-on-time") }
        shadowOf(Looper.getMainLooper()).idle()
        val button = confirmed.dialog!!.findViewById<Button>(mx.com.tala.R.id.confirm_button)!!
        assertEquals(host.getString(mx.com.tala.R.string.pay_on_time_confirm), button.text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(confirmed.isAdded)
        assertEquals(0, host.cancels)

        val cancelled = PayOnTimeDialog().also { it.show(host.supportFragmentManager, "pay-on-time") }
        shadowOf(Looper.getMainLooper()).idle()
        cancelled.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.cancels > 0)
    }
}
