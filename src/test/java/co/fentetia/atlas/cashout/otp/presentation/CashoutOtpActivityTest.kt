package co.fentetia.atlas.cashout.otp.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDeposited
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.DepositWithAmountDialog
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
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
import standin.host.startTestFirebaseApp

/**
 * The cash-out OTP screen that confirm details opens, on the app graph: its component injects the activity and
 * its OTP fragment, which shows the number the code goes to; over it, the amount-deposited sheet of a line's draw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CashoutOtpActivityTest.App::class)
class CashoutOtpActivityTest {

    /** The app's graph, built as the application builds it; the screen's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the OTP screen opens with its fragment and the number the code goes to`() {
        Salt.salt = "device-id-1"
        startTestFirebaseApp()
        val context: Context = ApplicationProvider.getApplicationContext()
        val intent = Intent(context, CashoutOtpActivity::class.java)
            .putExtra("phone-number", "5512345678").putExtra("otp-mode", "CASH_OUT")
        val screen = Robolectric.buildActivity(CashoutOtpActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is CashoutOtpFragment)
        assertTrue("55 1234 5678" in texts(screen.window.decorView))
    }

    @Test
    fun `the amount deposited over the OTP screen shows the bank, the amount and the masked account, and done forgets the account and opens home`() {
        Salt.salt = "device-id-1"
        startTestFirebaseApp()
        val context: Context = ApplicationProvider.getApplicationContext()
        val preferences = SecurePreferences(context)
        preferences.edit().putString("lps_account_details", "012180001234567897").commit()
        val intent = Intent(context, CashoutOtpActivity::class.java)
            .putExtra("phone-number", "5512345678").putExtra("otp-mode", "CASH_OUT")
        val screen = Robolectric.buildActivity(CashoutOtpActivity::class.java, intent).setup().get()
        val details = ConfirmDetailsData(
            CashoutDetail(0, null, Money.fromMinorUnit(10_00, CURRENCY_MX), Money.fromMinorUnit(1500_00, CURRENCY_MX)),
            MultidrawCashoutDetails(accountId = 1L, drawId = 2L),
            CashoutOutlet(Bank("40012", "BBVA", Bank.Availability.Enabled, isPopular = true)),
            savedInput = CashoutSavedInput(CashoutSavedInput.Input.Empty),
            recipientInfo = RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
        )
        val sheet = DepositWithAmountDialog()
        sheet.arguments = bundleOf("amountDepositedData" to AmountDeposited(details, "012180001234567897"))
        sheet.show(screen.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(sheet.requireView())
        assertTrue("BBVA" in shown)
        assertTrue(shown.any { "1,500" in it })
        assertTrue("XXXXXXXXXXXXXX7897" in shown)

        sheet.requireView().findViewById<View>(R.id.done_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", preferences.getString("lps_account_details", null))
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
