package co.fentetia.atlas.lps.presentation.installments.creditdetails

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsFragment
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.StatementsViewModel
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiState
import co.fentetia.m3.theme.models.StringDisplayText
import java.time.YearMonth
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsActivity
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import com.google.gson.Gson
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
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/** The credit screens open from the app graph: their components inject them, and they load the user's drawn line. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CreditScreensFromAppGraphTest.App::class)
class CreditScreensFromAppGraphTest {

    /** The app's graph, built as the application builds it; the screens' components are the root's. */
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

    /** Signs a user up on the stand-in server and draws 1,200 from a new line of [type]; the draw falls due on [due]. */
    private fun drawnLine(type: ProductType, due: LocalDate) = runBlocking {
        val services = server.signedUpServices(context)
        val settings = SecuritySettingsLegacy.getInstance(context)
        val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_credit_graph", Context.MODE_PRIVATE))
        val accountId = (repo.createAccountV2(settings.personId, type) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", due.toString(), cycleCount = 3, consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)
    }

    @Test
    fun `the credit details of a drawn instalments line show its withdrawal`() {
        drawnLine(ProductType.INSTALLMENTS, LocalDate.now().plusDays(20))

        val screen = Robolectric.buildActivity(CreditDetailsActivity::class.java).setup().get()
        val withdrawal = context.getString(R.string.credit_details_activity_withdrawal)
        idleMainLooperUntil { semanticsNodes(screen.window.decorView).any { withdrawal in texts(it) } }
    }

    @Test
    fun `the line details of a drawn one-draw line show the drawn amount`() {
        drawnLine(ProductType.ONE_DRAW, LocalDate.now().plusDays(30))

        val intent = Intent(context, LpsLineDetailsActivity::class.java).putExtra("due_status", DueStatus.ON_TIME)
        val screen = Robolectric.buildActivity(LpsLineDetailsActivity::class.java, intent).setup().get()
        idleMainLooperUntil { screen.findViewById<TextView>(R.id.drawn_amount)?.text?.isNotEmpty() == true }

        assertTrue(screen.findViewById<TextView>(R.id.drawn_amount)!!.text.contains("1,200"))
    }

    @Test
    fun `the account statements of a drawn line, built by the credit screens' factory, list this month's statement`() {
        drawnLine(ProductType.INSTALLMENTS, LocalDate.now().plusDays(20))

        val screen = Robolectric.buildActivity(CreditDetailsActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<CreditDetailsFragment>().single()
        val statements = ViewModelProvider(fragment, fragment.viewModelFactory)[StatementsViewModel::class.java]
        statements.onEvent(StatementsViewModel.Event.OnStart)
        idleMainLooperUntil { statements.state.value is StatementsUiState.Loaded }

        val year = (statements.state.value as StatementsUiState.Loaded).model.years.single()
        assertEquals("${YearMonth.now().year}", (year.title as StringDisplayText).text)
        assertTrue(year.statements.single().fileName.endsWith("_${YearMonth.now().atEndOfMonth()}.pdf"))
    }
}
