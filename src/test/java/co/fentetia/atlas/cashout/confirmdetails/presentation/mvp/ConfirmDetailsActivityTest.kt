package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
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
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.encryption.Salt
import com.google.gson.Gson
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cash-out confirm-details screen that the OTP screen returns to: opened with the draw's details,
 * it shows the recipient, the amount and the channel's input label; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConfirmDetailsActivityTest.App::class)
class ConfirmDetailsActivityTest {

    /** The app's graph, built as the application builds it; the screen's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private fun openScreen(): ConfirmDetailsActivity {
        Salt.salt = "device-id-1"
        val context: Context = ApplicationProvider.getApplicationContext()
        val pesos = CURRENCY_MX
        val pesos1500 = Money.fromMinorUnit(1500_00, pesos)
        val data = ConfirmDetailsData(
            CashoutDetail(0, null, Money.fromMinorUnit(10_00, pesos), pesos1500),
            LoanDetails(7001, pesos1500),
            CashoutOutlet(CashoutChannelId.GCASH),
            savedInput = CashoutSavedInput(CashoutSavedInput.Input.StoredInput("5598765432")),
            recipientInfo = RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
        )
        return Robolectric.buildActivity(ConfirmDetailsActivity::class.java, ConfirmDetailsActivity.createIntent(context, data)).setup().get()
    }

    @Test
    fun `the draw's details open on the screen`() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val screen = openScreen()

        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Ana López", text(R.id.full_name))
        assertEquals("5598765432", text(R.id.input_field))
        assertEquals(context.getString(R.string.legacy_ph_cash_out_gcash_number), text(R.id.input_field_label))
    }

    @Test
    fun `a number of a length no account has shows its error under the field`() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val screen = openScreen()

        screen.findViewById<TextView>(R.id.input_field)!!.text = "559876543210"
        shadowOf(Looper.getMainLooper()).idle()

        val error = screen.findViewById<TextView>(R.id.input_field_error)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(context.getString(R.string.cash_out_validation_invalid_number_error), error.text.toString())
    }

    @Test
    fun `back closes the screen`() {
        val screen = openScreen()

        screen.onBackPressedDispatcher.onBackPressed()

        assertTrue(screen.isFinishing)
    }
}
