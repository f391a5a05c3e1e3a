package co.fentetia.atlas.userprofile.presentation

import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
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

/** The user profile screen on the app graph: its component builds the profile tab's fragment over the server's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UserProfileActivityFromAppGraphTest.App::class)
class UserProfileActivityFromAppGraphTest {

    /** The app's graph, built as the application builds it; the screen's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    @Test
    fun `the screen shows the signed-in user's profile from the server`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        server.signedUpServices(context)
        val userId = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).personId
        server.profiles.setProfile(userId, "ana", "lopez", "ana@example.com")

        val screen = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        fun title() = screen.supportFragmentManager.fragments.filterIsInstance<Fragment>().firstNotNullOfOrNull {
            it.view?.findViewById<TextView>(R.id.header_title)?.text?.toString()?.takeIf(String::isNotEmpty)
        }
        idleMainLooperUntil { title() != null }

        assertEquals("Ana L.", title())
    }
}
