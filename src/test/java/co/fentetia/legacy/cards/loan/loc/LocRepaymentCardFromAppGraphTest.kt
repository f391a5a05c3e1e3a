package co.fentetia.legacy.cards.loan.loc

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCard
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.legacy.waiver.presentation.WaiverOfferActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import mx.com.tala.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The older home's line of credit card in Kenya (`app.country`, read once a JVM), injected over the app's services: it
 * shows the server's line and pays what the line owes through the older payment flow's amount screen; a waiver that the server
 * offers on the line shows in place of the card, and its button opens the waiver offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LocRepaymentCardFromAppGraphTest {

    private val errors = mutableListOf<ActionableError>()
    private val errorDisplayer = object : ErrorDisplayer {
        override fun showError(error: ActionableError, listener: () -> Unit) { errors += error }
        override fun hideError() {}
    }

    init {
        System.setProperty("app.country", "KE")
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        System.clearProperty("app.country")
    }

    companion object {
        /** One server for the class: the app graph reads its host once a JVM. */
        private val server = StandInServer().start()
        private var users = 0

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()

    @Test
    fun `the line's card pays what the line owes through the older payment flow`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        server.run {
            startTestFirebaseApp()
            val activity = host()
            server.signedUpServices(activity, "55123456%02d".format(++users))
            server.legacyCards.drawLine(SecuritySettingsLegacy.getInstance(activity).personId, 1000.0, LocalDate.now().minusDays(3))
            val card = LocRepaymentCard(activity, errorDisplayer).also { activity.setContentView(it) }
            idleMainLooperUntil { card.findViewById<View>(R.id.cardContent)!!.visibility == View.VISIBLE || errors.isNotEmpty() }
            assertEquals(listOf<ActionableError>(), errors)
            assertTrue(card.findViewById<TextView>(R.id.loanAmount)!!.text.contains("1,050"))

            card.findViewById<Button>(R.id.makePaymentButton)!!.performClick()
            idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val payment = shadowOf(activity).nextStartedActivity
            assertEquals(PaymentAmountActivity::class.java.name, payment.component!!.className)
            assertEquals(1050.0, (payment.getSerializableExtra("payment_amount_params") as PaymentAmountParams).payableAmount.maximumPayableAmount, 0.0)
        }
    }

    @Test
    fun `the line's offered waiver shows in place of the card, and its button opens the waiver offer`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        server.run {
            startTestFirebaseApp()
            val activity = host()
            server.signedUpServices(activity, "55123456%02d".format(++users))
            val userId = SecuritySettingsLegacy.getInstance(activity).personId
            server.legacyCards.drawLine(userId, 1000.0, LocalDate.now().minusDays(3))
            server.legacyCards.offerWaiver(userId)
            val card = LocRepaymentCard(activity, errorDisplayer).also { activity.setContentView(it) }
            idleMainLooperUntil { card.findViewById<View>(R.id.waiverOfferedCardContent)!!.visibility == View.VISIBLE || errors.isNotEmpty() }
            assertEquals(listOf<ActionableError>(), errors)
            assertEquals(View.GONE, card.findViewById<View>(R.id.cardContent)!!.visibility)

            card.findViewById<Button>(R.id.waiverOfferedButton)!!.performClick()
            assertEquals(WaiverOfferActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
