package co.fentetia.atlas.lps.presentation.agreements

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import com.google.gson.Gson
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

/** The line agreement opens from the app graph: the screen's component injects it, and it shows what the server holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LpsLineAgreementsFromAppGraphTest.App::class)
class LpsLineAgreementsFromAppGraphTest {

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
    fun `the line agreement that the server publishes is shown in place of the error`() {
        server.signedUpServices(context)
        server.userAgreements.publishLineAgreement(77L, "<h1>Line agreement</h1><p>Credit line 77</p>")

        val intent = Intent(context, LpsLineAgreementsActivity::class.java)
            .putExtra("KEY_LINE_AGREEMENT_ID", 77L).putExtra("KEY_LINE_AGREEMENT_CALLER", LpsLineAgreementsCaller.LINE_DETAILS)
        val screen = Robolectric.buildActivity(LpsLineAgreementsActivity::class.java, intent).setup().get()
        val webView = screen.findViewById<View>(R.id.webview)!!
        idleMainLooperUntil { webView.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, webView.visibility)
    }
}
