package co.fentetia.cashoutoptions.cashout.ewallets

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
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
 * Cash out to an e-wallet, the confirm details sheet, injected from the app graph: it shows the recipient and the
 * number to send to, and editing the number hands it back to the screen that opened the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ConfirmDetailsDialogTest {

    @Test
    fun `the sheet shows the recipient and the number, and editing hands the number back`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pesos = Money.fromMinorUnit(1500_00, CURRENCY_MX)
        val data = ConfirmDetailsData(
            CashoutDetail(0, null, Money.fromMinorUnit(10_00, CURRENCY_MX), pesos), LoanDetails(7001, pesos),
            CashoutOutlet(CashoutChannelId.GCASH), null, CashoutSavedInput(CashoutSavedInput.Input.Empty),
            RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
        )
        val edited = mutableListOf<String>()
        val listener = object : ConfirmDetailsDialog.ConfirmDetailsDialogListener {
            override fun onNumberConfirmed(inputNumber: String) { edited += inputNumber }
            override fun onDetailsSubmitted(data: OnConfirmDetailsData) = Unit
            override fun showProgressIndicator() = Unit
            override fun hideProgressIndicator() = Unit
        }
        ConfirmDetailsDialog.show(host.supportFragmentManager, data, "09171234567", ChannelOptionId.E_WALLETS, false, null, listener)
        shadowOf(Looper.getMainLooper()).idle()
        val view = host.supportFragmentManager.fragments.filterIsInstance<ConfirmDetailsDialog>().single().requireView()
        assertEquals("Ana López", view.findViewById<TextView>(R.id.full_name)!!.text.toString())
        assertEquals("09171234567", view.findViewById<TextView>(R.id.input_number)!!.text.toString())
        view.findViewById<View>(R.id.edit_number)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("09171234567"), edited)
    }
}
