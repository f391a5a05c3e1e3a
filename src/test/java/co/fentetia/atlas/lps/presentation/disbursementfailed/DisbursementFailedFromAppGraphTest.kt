package co.fentetia.atlas.lps.presentation.disbursementfailed

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.tiab.cashout.CashOutActivity
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.preferences.SecurePreferences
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

/** The disbursement-failed sheet, injected from the app graph, over a user's line on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DisbursementFailedFromAppGraphTest {

    companion object {
        // Started before the graph reads the server's host (once a JVM); each test signs up a user of its own.
        private val server = StandInServer().start()
        private var users = 0

        @JvmStatic
        @AfterClass
        fun close() = server.close()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = server.signedUpServices(context, "55123458%02d".format(++users))
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_failed", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))

    /** The user's one-draw line, open to draw, and the sheet of its failed draw of 1,200.00 (alert 9). */
    private fun showFailedDraw(): Triple<AppCompatActivity, DisbursementFailedDialog, Long> {
        val accountId = runBlocking {
            val id = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(id)
            id
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        DisbursementFailedDialog.show(activity.supportFragmentManager, DisbursementFailedData(9L, accountId, Money.fromMinorUnit(1200_00, Currency.fromIsoCode("MXn"))))
        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("DisbursementFailedDialog")?.view != null }
        return Triple(activity, activity.supportFragmentManager.findFragmentByTag("DisbursementFailedDialog") as DisbursementFailedDialog, accountId)
    }

    @Test
    fun `send again dismisses the alert, draws the amount again and starts its cash-out`() {
        // The user's names, which the cash-out shows, as a verified user's profile holds them.
        server.profiles.setProfile(settings.personId, "ana", "lópez", null)
        val (activity, dialog, accountId) = showFailedDraw()

        dialog.requireView().findViewById<View>(R.id.send_again_button)!!.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CashOutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(setOf(9L), server.lps.dismissedAlerts(accountId))
        val status = runBlocking { (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!!.accountStatus }
        assertEquals(Money.fromMinorUnit(1200_00, Currency.fromIsoCode("MXn")), (status as AccountStatus.Disbursement).currentDrawAmount)
        idleMainLooperUntil { !dialog.isAdded }
    }

    @Test
    fun `help dismisses the alert and opens the help centre`() {
        val (activity, dialog, accountId) = showFailedDraw()

        dialog.requireView().findViewById<View>(R.id.help_button)!!.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(setOf(9L), server.lps.dismissedAlerts(accountId))
        idleMainLooperUntil { !dialog.isAdded }
    }
}
