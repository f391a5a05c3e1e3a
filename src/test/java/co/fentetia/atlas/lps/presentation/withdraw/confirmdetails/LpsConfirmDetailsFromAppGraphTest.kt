package co.fentetia.atlas.lps.presentation.withdraw.confirmdetails

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryActivity
import co.fentetia.atlas.lps.presentation.withdraw.duedate.LocMultidrawSelectDueDateBottomSheet
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.utilities.preferences.SecurePreferences
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The confirm-details sheet, injected from the app graph, over a user's draw that waits for consent on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsConfirmDetailsFromAppGraphTest {

    companion object {
        private val server = StandInServer().start()
        private var users = 0

        @JvmStatic
        @AfterClass
        fun close() = server.close()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = server.signedUpServices(context, "55123459%02d".format(++users))
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_confirm", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))
    private val amount = Money.fromMinorUnit(1200_00, Currency.fromIsoCode("MXn"))

    /** The user's line with a draw of 1,200.00 waiting for consent, and the sheet that shows it. */
    private fun showDraw(): Pair<AppCompatActivity, LpsConfirmDetailsBottomSheet> {
        runBlocking {
            val id = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(id)
            repo.draw(PerformDrawData(id, amount.minorUnitAmount.toDouble(), amount.currency.isoCode, consentFlowType = DrawConsentFlowType.TALA))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        LpsConfirmDetailsBottomSheet.show(activity.supportFragmentManager, false)
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<LpsConfirmDetailsBottomSheet>().firstOrNull() }
        idleMainLooperUntil { sheet()?.view?.findViewById<TextView>(R.id.amount_text)?.text?.isNotEmpty() == true }
        return activity to sheet()!!
    }

    private fun status() = runBlocking { (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!!.accountStatus }

    @Test
    fun `the draw's details show and continue opens its terms for consent`() {
        val (activity, sheet) = showDraw()

        assertEquals(amount.format(), sheet.requireView().findViewById<TextView>(R.id.amount_text)!!.text.toString())
        assertEquals((status() as AccountStatus.DrawConsent).total.format(), sheet.requireView().findViewById<TextView>(R.id.total_amount_text)!!.text.toString())
        sheet.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LpsLineSummaryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `edit cancels the draw and opens the due date's choice again`() {
        val (activity, sheet) = showDraw()

        sheet.requireView().findViewById<View>(R.id.edit_button)!!.performClick()
        idleMainLooperUntil { activity.supportFragmentManager.fragments.any { it is LocMultidrawSelectDueDateBottomSheet } }
        assertTrue(status() is AccountStatus.DrawAvailable)
        idleMainLooperUntil { !sheet.isAdded }
    }

    @Test
    fun `with no draw waiting for consent the sheet closes`() {
        runBlocking { repo.acceptMultidrawLine((repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        activity.setContentView(ActionableErrorContainer(activity))
        LpsConfirmDetailsBottomSheet.show(activity.supportFragmentManager, false)
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<LpsConfirmDetailsBottomSheet>().single()

        idleMainLooperUntil { !sheet.isAdded }
        assertFalse(sheet.isAdded)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("error fragment tag"))
    }
}
