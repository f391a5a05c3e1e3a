package co.fentetia.global

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.splash.SplashFragment
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.global.switchover.launch.UniversalLauncherActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.idleMainLooperUntil

/** The start: the manifest's application boots, and its launcher leads through MainActivity to the auth splash. */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class AppStartTest {

    @Test
    fun `the launcher leads to the auth splash when nobody is signed in`() {
        // Robolectric answers Firebase Sessions' service binding with no binder, so its client's reports (sent when
        // Crashlytics collects) fail on a background thread, and Crashlytics' handler then ends the JVM.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val opened = mutableListOf<Activity>()
        while (intent != null && opened.size < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            opened += Robolectric.buildActivity(type, intent).setup().get()
            // MainActivity routes once the update check's Remote Config fetch has ended (it fails: no config server).
            idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null }
            intent = shadowOf(app).nextStartedActivity
        }

        assertEquals(listOf(UniversalLauncherActivity::class.java, MainActivity::class.java, AuthActivity::class.java), opened.map { it.javaClass })
        val auth = opened.last() as AuthActivity
        assertTrue(auth.supportFragmentManager.findFragmentById(R.id.fragment_container) is SplashFragment)
    }
}
