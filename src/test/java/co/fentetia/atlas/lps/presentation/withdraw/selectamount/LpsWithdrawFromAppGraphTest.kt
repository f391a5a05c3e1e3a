package co.fentetia.atlas.lps.presentation.withdraw.selectamount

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
import co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.duedate.LocMultidrawSelectDueDateBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigatorImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.preferences.SecurePreferences
import java.util.Date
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

/** The line's withdrawal from the app graph over the stand-in server: the amount's sheet, then the draw's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsWithdrawFromAppGraphTest {

    companion object {
        private val server = StandInServer().start()
        private var users = 0
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        @JvmStatic
        @AfterClass
        fun close() = server.close()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = server.signedUpServices(context, "55123458%02d".format(++users))
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_withdraw", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))

    private fun account() = runBlocking { (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!! }

    /** The user's accepted line, and the amount's sheet that the withdrawal starts with, loaded. */
    private fun startWithdraw(): Pair<AppCompatActivity, LocMultidrawSelectAmountBottomSheet> {
        runBlocking { repo.acceptMultidrawLine((repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        LpsWithdrawNavigatorImpl(activity).startWithdraw()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<LocMultidrawSelectAmountBottomSheet>().firstOrNull() }
        idleMainLooperUntil { sheet()?.view?.findViewById<TextView>(R.id.amount_text)?.text?.isNotEmpty() == true }
        return activity to sheet()!!
    }

    @Test
    fun `the whole available amount is drawn and its details go on to the terms for consent`() {
        val (activity, sheet) = startWithdraw()
        val available = (account().accountStatus as AccountStatus.DrawAvailable).availableAmount
        assertEquals(available.format(), sheet.requireView().findViewById<TextView>(R.id.amount_text)!!.text.toString())

        sheet.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        val details = { activity.supportFragmentManager.fragments.filterIsInstance<LpsConfirmDetailsBottomSheet>().firstOrNull() }
        idleMainLooperUntil { details()?.view?.findViewById<TextView>(R.id.amount_text)?.text?.isNotEmpty() == true }
        assertEquals(available.format(), details()!!.requireView().findViewById<TextView>(R.id.amount_text)!!.text.toString())
        assertTrue(account().accountStatus is AccountStatus.DrawConsent)

        details()!!.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LpsLineSummaryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `editing the draw's details picks a due date and draws again by it`() {
        val (activity, sheet) = startWithdraw()
        // The ruler starts its scroll to the whole amount 400 ms after loading; the sheet closes while it still scrolls.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(450))
        sheet.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        val details = { activity.supportFragmentManager.fragments.filterIsInstance<LpsConfirmDetailsBottomSheet>().firstOrNull() }
        idleMainLooperUntil { details()?.view?.findViewById<TextView>(R.id.amount_text)?.text?.isNotEmpty() == true }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

        details()!!.requireView().findViewById<View>(R.id.edit_button)!!.performClick()
        val dueDate = { activity.supportFragmentManager.fragments.filterIsInstance<LocMultidrawSelectDueDateBottomSheet>().firstOrNull() }
        idleMainLooperUntil { dueDate()?.view != null && details() == null }
        assertTrue(account().accountStatus is AccountStatus.DrawAvailable)
        val chosen = Date(System.currentTimeMillis() + 20 * DAY_MS)
        dueDate()!!.onRulerValueChanged(chosen.time)
        idleMainLooperUntil { dueDate()!!.requireView().findViewById<TextView>(R.id.due_date_text)!!.text.isNotEmpty() }
        dueDate()!!.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        val amount = { activity.supportFragmentManager.fragments.filterIsInstance<LocMultidrawSelectAmountBottomSheet>().firstOrNull { it.arguments?.getSerializable("dueDate") != null } }
        idleMainLooperUntil { amount()?.view?.findViewById<TextView>(R.id.amount_text)?.text?.isNotEmpty() == true }
        amount()!!.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        idleMainLooperUntil { details()?.view?.findViewById<TextView>(R.id.amount_text)?.text?.isNotEmpty() == true }
        assertEquals(chosen.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH), details()!!.requireView().findViewById<TextView>(R.id.due_date_text)!!.text.toString())
    }

    @Test
    fun `an amount below the line's minimum cannot be drawn`() {
        val (_, sheet) = startWithdraw()

        sheet.onRulerValueChanged(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(sheet.requireView().findViewById<View>(R.id.next_button)!!.isEnabled)
        assertEquals(context.getString(R.string.multidraw_minimum_amount_scenario_1), sheet.requireView().findViewById<TextView>(R.id.tooltip_text)!!.text.toString())
    }

    @Test
    fun `a draw already waiting for consent closes the amount's sheet`() {
        runBlocking {
            val id = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(id)
            repo.draw(PerformDrawData(id, 1200_00.0, "MXN", consentFlowType = DrawConsentFlowType.TALA))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        activity.setContentView(ActionableErrorContainer(activity))
        LpsWithdrawNavigatorImpl(activity).startWithdraw()
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<LocMultidrawSelectAmountBottomSheet>().single()

        idleMainLooperUntil { !sheet.isAdded }
        assertFalse(sheet.isAdded)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("error fragment tag"))
    }
}
