package co.fentetia.legacy.cards.loan.loc.homecard

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.loan.ui.acceptance.loc.recurring.LocTalaLimitBottomSheet
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R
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

/**
 * The older home's guaranteed approval card in Kenya (`app.country`, read once a JVM), injected through the older cards'
 * graph: it shows the approval that the server guarantees, and its limit button opens the limit sheet for that limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LocGuaranteedApprovalCardFromAppGraphTest {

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

    @Test
    fun `the card shows the guaranteed approval and opens the limit sheet`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
            server.signedUpServices(activity)
            server.legacyCards.guaranteeApproval(SecuritySettingsLegacy.getInstance(activity).personId, 20000.0, lateLastPayment = false)
            val card = LocGuaranteedApprovalCard(activity, errorDisplayer).also { activity.setContentView(it) }
            val button = card.findViewById<Button>(R.id.tala_limit_button)!!
            idleMainLooperUntil { card.findViewById<TextView>(R.id.title_text_view)!!.text.isNotEmpty() || errors.isNotEmpty() }
            assertEquals(listOf<ActionableError>(), errors)
            assertEquals(activity.getString(R.string.loc_guaranteed_approval_ke_description),
                card.findViewById<TextView>(R.id.description_text_view)!!.text.toString())
            assertEquals(View.VISIBLE, button.visibility)

            button.performClick()
            idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("LocTalaLimitBottomSheet") != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag("LocTalaLimitBottomSheet")
            assertTrue(sheet is LocTalaLimitBottomSheet)
            assertEquals(20000.0, (sheet!!.requireArguments().get("limit amount key") as co.fentetia.common.core.domain.models.Money).majorUnitAmount, 0.0)
        }
    }
}
