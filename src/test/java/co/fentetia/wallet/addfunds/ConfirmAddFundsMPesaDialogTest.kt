package co.fentetia.wallet.addfunds

import android.app.Application
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import co.fentetia.wallet.addfunds.presentation.mvp.ConfirmAddFundsMPesaDialog
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.idleMainLooperUntil

/** The M-Pesa add funds confirmation sheet: it shows the account and amount; continue confirms to its host, close does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmAddFundsMPesaDialogTest {

    class Host : AppCompatActivity(), ConfirmAddFundsMPesaDialog.ConfirmListener {
        var confirmed = 0
        override fun onConfirm() { confirmed++ }
    }

    private fun <T : AppCompatActivity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()

    private fun show(host: AppCompatActivity): ConfirmAddFundsMPesaDialog {
        ConfirmAddFundsMPesaDialog.show(host.supportFragmentManager, "KES 500.00", "254700000001")
        idleMainLooperUntil { host.supportFragmentManager.fragments.firstOrNull()?.view != null }
        return host.supportFragmentManager.fragments.first() as ConfirmAddFundsMPesaDialog
    }

    @Test
    fun `shows the account and amount, continue confirms and close does not`() {
        val host = open(Host::class.java)
        val dialog = show(host)
        val view = dialog.requireView()
        assertEquals("254700000001", view.findViewById<TextView>(R.id.tv_standardized_account_id)!!.text.toString())
        assertEquals("KES 500.00", view.findViewById<TextView>(R.id.tv_amount)!!.text.toString())
        assertEquals(host.getString(R.string.confirm_add_funds_title), view.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())

        view.findViewById<Button>(R.id.cont_btn)!!.performClick()
        idleMainLooperUntil { !dialog.isAdded }
        assertEquals(1, host.confirmed)

        val again = show(host)
        again.requireView().findViewById<Toolbar>(R.id.toolbar)!!.let { toolbar ->
            // The shared title bar has no icon of its own: one is set so that its navigation button shows.
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        }
        idleMainLooperUntil { !again.isAdded }
        assertEquals(1, host.confirmed)
    }

    @Test
    fun `a host that does not listen cannot show it`() {
        val host = open(AppCompatActivity::class.java)
        assertThrows(IllegalArgumentException::class.java) {
            ConfirmAddFundsMPesaDialog.show(host.supportFragmentManager, "KES 500.00", "254700000001")
            idleMainLooperUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        }
    }
}
