package co.fentetia.atlas.lps.presentation.borrowinghistory

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsActivity
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import standin.server.semanticsNodes
import standin.server.texts

/** The line's borrowing history opens from the app graph: its component injects the screens, which list the user's repaid lines and open one's details and agreement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LpsBorrowingHistoryFromAppGraphTest.App::class)
class LpsBorrowingHistoryFromAppGraphTest {

    /** The app's graph, built as the application builds it; the screens' component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    @Test
    fun `a repaid line is listed in the history, its details show how it was repaid, and its agreement opens the borrowing terms`() = runBlocking {
        val services = server.signedUpServices(context)
        val settings = SecuritySettingsLegacy.getInstance(context)
        val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_history_graph", Context.MODE_PRIVATE))
        val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(5).toString(), consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)
        val account = (lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))(settings.personId) as RequestResult.Success).data!!
        // The line is repaid in full before its due date: it closes.
        server.lps.paymentReceived(accountId, server.lps.owed(settings.personId, "onedraw")!!)

        val intent = Intent(context, LpsBorrowingHistoryActivity::class.java).putExtra("lps_account", account)
        val screen = Robolectric.buildActivity(LpsBorrowingHistoryActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.borrowing_history_list)!!
        idleMainLooperUntil { list.childCount > 0 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.error_container)!!.visibility)
        list.getChildAt(0).findViewById<View>(R.id.card_container)!!.performClick()
        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val detailsIntent = shadowOf(screen).nextStartedActivity
        assertEquals(LpsBorrowingHistoryDetailsActivity::class.java.name, detailsIntent.component!!.className)

        // The details: the line, repaid early, and its agreement, which opens the borrowing terms agreed at the draw.
        val details = Robolectric.buildActivity(LpsBorrowingHistoryDetailsActivity::class.java, detailsIntent).setup().get()
        val title = details.findViewById<TextView>(R.id.title)!!
        idleMainLooperUntil { title.text.isNotEmpty() }
        assertEquals(context.getString(R.string.lps_borrowing_history_customer, accountId), title.text.toString())
        assertEquals(context.getString(R.string.lps_borrowing_history_repaid_early), details.findViewById<TextView>(R.id.indicator)!!.text.toString())
        val viewAgreement = context.getString(R.string.lps_borrowing_history_view_agreement)
        idleMainLooperUntil { semanticsNodes(details.window.decorView).any { viewAgreement in texts(it) && SemanticsActions.OnClick in it.config } }
        semanticsNodes(details.window.decorView).first { viewAgreement in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(details).peekNextStartedActivity() != null }
        val agreement = shadowOf(details).nextStartedActivity
        assertEquals(LpsBorrowingAgreementsActivity::class.java.name, agreement.component!!.className)
        assertEquals("$accountId-borrowing_terms", agreement.getStringExtra("record_id"))
    }
}
