package co.fentetia.atlas.lps.presentation.creditlimit

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionActivity
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The credit-limit-changed dialog, injected from the app graph, over a user's line on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsCreditLimitChangedFromAppGraphTest {

    companion object {
        // Started before the graph reads the server's host (once a JVM); each test signs up a user of its own.
        private val server = StandInServer().start()
        private var users = 0

        @JvmStatic
        @AfterClass
        fun close() = server.close()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = server.signedUpServices(context, "55123457%02d".format(++users))
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_limit", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))

    private fun account(): LpsAccount = runBlocking { (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!! }

    /** Shows the dialog for [account] in a host activity; returns the host, the dialog and its close count. */
    private fun show(account: LpsAccount, increased: Boolean): Triple<AppCompatActivity, LpsCreditLimitChangedDialogFragment, IntArray> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val closes = IntArray(1)
        LpsCreditLimitChangedDialogFragment.show(activity.supportFragmentManager, account.creditLimit, increased, account.accountStatus) { closes[0]++ }
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("LpsCreditLimitChangedDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("LpsCreditLimitChangedDialog") as LpsCreditLimitChangedDialogFragment
        return Triple(activity, dialog, closes)
    }

    private fun text(dialog: LpsCreditLimitChangedDialogFragment, id: Int) = dialog.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun `an approved line's raised limit celebrates, and continue accepts the line and opens its withdrawal`() {
        val line = runBlocking { (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data }
        // The app keeps the user's line, as its account sync does.
        LpsStorageImpl(SecurePreferences(context)).saveAccountId(line)
        val (activity, dialog, closes) = show(account(), increased = true)

        assertEquals(context.getString(R.string.lps_credit_limit_increased_title), text(dialog, R.id.title))
        assertEquals(true, "5,000" in text(dialog, R.id.amount))
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.konfetti_view)!!.visibility)

        dialog.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The server accepted the line: it is open to draw, and its withdrawal starts with the offer selection.
        assertEquals(LpsOfferSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(true, account().accountStatus is co.fentetia.atlas.lps.core.domain.model.AccountStatus.DrawAvailable)
        idleMainLooperUntil { !dialog.isAdded }
        assertEquals(1, closes[0])
    }

    @Test
    fun `a lowered limit of a line to draw shows no confetti, and continue opens the withdrawal at once`() {
        runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
        }
        val (activity, dialog, _) = show(account(), increased = false)

        assertEquals(context.getString(R.string.lps_credit_limit_decreased_title), text(dialog, R.id.title))
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.konfetti_view)!!.visibility)

        dialog.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LpsOfferSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        idleMainLooperUntil { !dialog.isAdded }
    }
}
