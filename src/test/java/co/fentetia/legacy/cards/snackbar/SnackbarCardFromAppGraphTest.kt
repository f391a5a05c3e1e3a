package co.fentetia.legacy.cards.snackbar

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.app.R
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarCard
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The older home's repayment snackbar card, injected over the app's services: it tells a late installment loan from none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SnackbarCardFromAppGraphTest {

    private val errors = mutableListOf<ActionableError>()
    private val errorDisplayer = object : ErrorDisplayer {
        override fun showError(error: ActionableError, listener: () -> Unit) { errors += error }
        override fun hideError() {}
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `the card is hidden without an installment loan and warns of a late installment`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
            server.signedUpServices(activity)
            fun open(): SnackbarCard = SnackbarCard(activity, errorDisplayer).also { activity.setContentView(it) }

            val none = open()
            idleMainLooperUntil { none.visibility == View.GONE || errors.isNotEmpty() }
            assertEquals(listOf<ActionableError>(), errors)
            assertEquals(View.GONE, none.visibility)

            val userId = SecuritySettingsLegacy.getInstance(activity).personId
            server.legacyCards.disburseInstallmentLoan(userId, 1000.0, 4, LocalDate.now().minusDays(10))
            val late = open()
            val header = late.findViewById<TextView>(R.id.header_text_view)!!
            idleMainLooperUntil { header.text == "Your payment is late" || errors.isNotEmpty() }
            assertEquals("Your payment is late", header.text.toString())
            assertEquals(View.VISIBLE, late.findViewById<View>(R.id.card_content)!!.visibility)

            // The card that was hidden shows again once it is attached again and finds the late installment.
            activity.setContentView(none)
            val noneHeader = none.findViewById<TextView>(R.id.header_text_view)!!
            idleMainLooperUntil { noneHeader.text == "Your payment is late" || errors.isNotEmpty() }
            assertEquals(View.VISIBLE, none.visibility)
        }
    }
}
