package co.fentetia.cashoutoptions.cashout.ewallets

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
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
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * Cash out to an e-wallet, the sheet where the number is entered, injected from the app graph: a number too short
 * is refused on the sheet, and one that the server finds to be a mobile number is handed back to the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ConfirmNumberDialogTest {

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
    fun `a short number is refused on the sheet and a mobile number that the server accepts is handed back`() {
        startTestFirebaseApp()
        server.signedUpServices(context)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pesos = Money.fromMinorUnit(1500_00, CURRENCY_MX)
        val data = ConfirmDetailsData(
            CashoutDetail(0, null, Money.fromMinorUnit(10_00, CURRENCY_MX), pesos), LoanDetails(7001, pesos),
            CashoutOutlet(CashoutChannelId.GCASH), null, CashoutSavedInput(CashoutSavedInput.Input.Empty),
            RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
        )
        val validated = mutableListOf<String>()
        val listener = object : ConfirmNumberDialog.ValidateGCashNumberListener {
            override fun onNumberValidated(input: String) { validated += input }
            override fun showProgressIndicator() = Unit
            override fun hideProgressIndicator() = Unit
        }
        ConfirmNumberDialog.show(host.supportFragmentManager, data, null, listener)
        shadowOf(Looper.getMainLooper()).idle()
        val view = host.supportFragmentManager.fragments.filterIsInstance<ConfirmNumberDialog>().single().requireView()
        assertEquals(context.getString(R.string.cash_out_confirm_phone_number, context.getString(R.string.legacy_cash_out_gcash)),
            view.findViewById<TextView>(R.id.header_text_view)!!.text.toString())

        view.findViewById<EditText>(R.id.number_input)!!.setText("0917123")
        view.findViewById<TextView>(R.id.confirm_button)!!.performClick()
        idleMainLooperUntil { view.findViewById<TextView>(R.id.input_field_error)!!.text.isNotEmpty() }
        assertEquals(context.getString(R.string.cash_out_confirm_details_gcash_validation_error),
            view.findViewById<TextView>(R.id.input_field_error)!!.text.toString())

        view.findViewById<EditText>(R.id.number_input)!!.setText("09171234567")
        view.findViewById<TextView>(R.id.confirm_button)!!.performClick()
        idleMainLooperUntil { validated.isNotEmpty() }
        assertEquals(listOf("09171234567"), validated)
    }
}
