package co.fentetia.atlas.deeplink

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.navigation.DeepLinkProcessing
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.Target
import co.fentetia.navigation.dagger.NavigationComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp

/**
 * DeepLinkActivity, built from the app graph, matches a link against the registry's routes and the
 * router opens the link's screen: from home when someone is signed in, after the log-in otherwise.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DeepLinkActivityTest {

    private val link = Uri.parse("tala-app-mx://pago")

    private fun open() =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()

    @Test
    fun `a payment link opens home and then the payment screen, or the log-in carrying the link`() {
        startTestFirebaseApp()
        val app = RuntimeEnvironment.getApplication() as GraphApp

        // Nobody signed in: the log-in opens and carries the link on.
        val signedOut = shadowOf(open()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signedOut.component!!.className)
        assertEquals(DeepLinkProcessing(link), IntentCompat.getParcelableExtra(signedOut, "EXTRA_AUTH_DESTINATION", Target::class.java))

        // Signed in: home opens, and the payment screen is asked of it.
        (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).preferences.edit().putString("session_id", "session-1").commit()
        val signedIn = shadowOf(open()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, signedIn.component!!.className)
        val navigation = (app.daggerComponent.value as NavigationComponent).receiveNavigation()
        assertEquals(Navigation.Payment, runBlocking { withTimeout(5_000) { navigation.observe(Navigation.Payment).first() } })
    }
}
