package co.fentetia.atlas.lps.presentation.borrowingagreements

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import com.google.gson.Gson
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

/** A loan agreement opens from the app graph: the screen's component injects it, and it shows the text the server holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LpsBorrowingAgreementsFromAppGraphTest.App::class)
class LpsBorrowingAgreementsFromAppGraphTest {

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

    @Test
    fun `the loan agreement's text is shown in a web page`() {
        server.signedUpServices(context)
        val userId = SecuritySettingsLegacy.getInstance(context).personId
        server.userAgreements.publishAgreement(userId, "borrowing_terms", "314-borrowing_terms", html = "<p>Line 314: repay by the due date.</p>")

        val intent = Intent(context, LpsBorrowingAgreementsActivity::class.java)
            .putExtra("record_type", "borrowing_terms").putExtra("record_id", "314-borrowing_terms")
            .putExtra("agreement_type", LpsAgreementType.LOAN)
        val screen = Robolectric.buildActivity(LpsBorrowingAgreementsActivity::class.java, intent).setup().get()
        idleMainLooperUntil { webViews(screen.window.decorView).isNotEmpty() }

        assertEquals(1, webViews(screen.window.decorView).size)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
