package co.fentetia.atlas.auth.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.host.AuthHostFragment
import co.fentetia.atlas.auth.splash.SplashFragment
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp

/**
 * The auth screen on the app graph (built as the application builds it, without booting the app): it
 * opens the splash for nobody signed in, and a clean logout forgets the number and opens it again on sign-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class AuthActivityTest {

    /** The app's graph, built as the application builds it; its auth component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    /** Nobody signed in on this device: the secure preferences (kept by the process) hold nothing of an earlier test. */
    @Before
    fun nobodySignedIn() {
        Salt.salt = "device-id-1"
        SecurePreferences(ApplicationProvider.getApplicationContext()).edit().clear().commit()
        startTestFirebaseApp()
    }

    private fun open(intent: Intent? = null): AuthActivity {
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun AuthActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun `with nobody signed in the auth screen opens the splash`() {
        val activity = open()
        assertTrue(activity.shown() is SplashFragment)
        assertEquals(listOf(State.SPLASH), (activity.statesManager as StatesManager).stateStack.map { it.actualState })
    }

    @Test
    fun `a clean logout forgets the number and opens the auth screen again, which goes to sign-up`() {
        val activity = open()
        SecurePreferences(activity).edit().putString("phone", "5512345678").commit()

        runBlocking { activity.cleanLogoutUseCase.execute() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertEquals(null, SecurePreferences(activity).getString("phone", null))
        val again = open(next)
        assertTrue(again.shown() is AuthHostFragment)
        assertEquals(listOf(State.SIGN_UP), (again.statesManager as StatesManager).stateStack.map { it.actualState })
    }
}
