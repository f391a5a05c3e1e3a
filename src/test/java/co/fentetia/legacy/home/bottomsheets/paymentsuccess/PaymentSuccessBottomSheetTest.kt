package co.fentetia.legacy.home.bottomsheets.paymentsuccess

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.legacy.app.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The older home's payment success sheet, as the loan card shows it, injected over the app's services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PaymentSuccessBottomSheetTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun signedUpActivity(server: StandInServer) = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        .also { server.signedUpServices(it) }

    private fun showSheet(activity: AppCompatActivity): PaymentSuccessBottomSheet {
        PaymentSuccessBottomSheet.show("KES 250", activity.supportFragmentManager)
        idleMainLooperUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        return activity.supportFragmentManager.fragments.single() as PaymentSuccessBottomSheet
    }

    @Test
    fun `the sheet shows the paid amount and its continue acknowledges the payment and closes it`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = signedUpActivity(server)
            val userId = SecuritySettingsLegacy.getInstance(activity).personId
            server.legacyPaymentSuccess.receivePayment(userId, 250.0)

            val sheet = showSheet(activity)
            val description = sheet.requireView().findViewById<TextView>(R.id.descriptionText)!!.text.toString()
            assertTrue(description, description.endsWith("KES 250"))

            sheet.requireView().findViewById<TextView>(R.id.continueButton)!!.performClick()
            idleMainLooperUntil { activity.supportFragmentManager.fragments.isEmpty() }
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
            assertEquals(null, server.legacyPaymentSuccess.pendingPayment(userId))
        }
    }

    @Test
    fun `a refused acknowledgement still closes the sheet`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = signedUpActivity(server)

            showSheet(activity).requireView().findViewById<TextView>(R.id.continueButton)!!.performClick()
            idleMainLooperUntil { activity.supportFragmentManager.fragments.isEmpty() }
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        }
    }
}
