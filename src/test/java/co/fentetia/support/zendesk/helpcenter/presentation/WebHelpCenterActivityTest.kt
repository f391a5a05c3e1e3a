package co.fentetia.support.zendesk.helpcenter.presentation

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.utilities.encryption.Salt
import com.google.gson.Gson
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The web help center on the app graph: its component gives the activity its view model, and the page opens in its web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WebHelpCenterActivityTest.App::class)
class WebHelpCenterActivityTest {

    /** The app's graph, built as the application builds it; the screen's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    @Test
    fun `the help center opens its page in the web view`() {
        Salt.salt = "device-id-1"
        val app = ApplicationProvider.getApplicationContext<Application>()
        val config = SupportRequestConfiguration(
            subject = "Loan", tag = "LOANS", mnoCodeTag = "MX123", countryTag = "MX", platformTag = "Atlas",
            helpCenterUri = "https://help.example/hc/es-mx", flavorEnvironment = "",
        )
        val intent = WebHelpCenterActivity.createIntent(app, config, "https://help.example/hc/es-mx", false)

        val screen = Robolectric.buildActivity(WebHelpCenterActivity::class.java, intent).setup().get()

        assertEquals("https://help.example/hc/es-mx", shadowOf(screen.findViewById<WebView>(R.id.contentWebView)).lastLoadedUrl)
    }
}
