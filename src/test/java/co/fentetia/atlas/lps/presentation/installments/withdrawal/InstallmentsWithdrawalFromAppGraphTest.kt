package co.fentetia.atlas.lps.presentation.installments.withdrawal

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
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
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/** The installments withdrawal screen, built from the app graph, draws a user's line on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InstallmentsWithdrawalFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_withdrawal", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))

    @After
    fun close() = server.close()

    private fun account() = runBlocking { (getAccount(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data!!.accountStatus }

    @Test
    fun `a requested draw's terms are accepted on the withdrawal screen and the server pays the draw out`() {
        val accountId = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(20).toString(), cycleCount = 3, consentFlowType = DrawConsentFlowType.TALA))
            accountId
        }
        assertTrue(account() is AccountStatus.DrawConsent)
        // The LPS card opens the screen with no draw data for an installments line whose draw waits for consent: its terms.
        val screen = Robolectric.buildActivity(LpsInstallmentsWithdrawalActivity::class.java,
            Intent(context, LpsInstallmentsWithdrawalActivity::class.java)).setup().get()

        // Each look lays the window out as a frame would: the screen's content changes after the first frame.
        fun nodes() = screen.window.decorView.let { decor ->
            decor.forceLayoutAll()
            decor.measure(MeasureSpec.makeMeasureSpec(decor.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(decor.height, MeasureSpec.EXACTLY))
            decor.layout(0, 0, decor.width, decor.height)
            semanticsNodes(decor)
        }
        fun click(which: (SemanticsNode) -> Boolean) {
            idleMainLooperUntil { nodes().any { which(it) && SemanticsActions.OnClick in it.config } }
            nodes().first { which(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        }

        // The terms of the requested plan, from the server's offer: accepting before the checkboxes leaves the draw waiting.
        val accept = context.getString(R.string.installments_terms_cta)
        click { accept in texts(it) }
        idleMainLooperUntil { false }
        assertTrue(account() is AccountStatus.DrawConsent)
        // The country's checkboxes, each ticked.
        fun unticked() = nodes().filter { SemanticsProperties.ToggleableState in it.config && it.config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        repeat(unticked().size) {
            val left = unticked().size
            unticked().first().config[SemanticsActions.OnClick].action!!.invoke()
            idleMainLooperUntil { unticked().size < left }
        }
        click { accept in texts(it) }
        // The consented draw waits for its cash-out.
        idleMainLooperUntil { account() is AccountStatus.Disbursement }
        val disbursement = account() as AccountStatus.Disbursement
        assertEquals(120000L, disbursement.currentDrawAmount.minorUnitAmount)
        assertTrue(disbursement.payoffAmount.minorUnitAmount > 120000)
    }
}

private fun View.forceLayoutAll() {
    forceLayout()
    (this as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { group.getChildAt(it).forceLayoutAll() } }
}
