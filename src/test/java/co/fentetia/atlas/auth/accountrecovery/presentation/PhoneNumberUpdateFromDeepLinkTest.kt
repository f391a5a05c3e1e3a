package co.fentetia.atlas.auth.accountrecovery.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.deeplink.DeepLinkActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * Phone number update, signed out: the change-number link opens the log-in, which opens the update; the user's
 * number there asks the server for the identity survey, whose steps the screen then shows; answers that can't reach
 * the server show the error, whose OK leaves the update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PhoneNumberUpdateFromDeepLinkTest {
    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun passTimeUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `the change-number link leads to the update, which asks the server for the user's identity survey`() {
        startTestFirebaseApp()
        server.signedUpServices(app, "+525512345678")
        server.auth.setSecurityAnswers("+525512345678", mapOf("7" to "1990-01-31"))
        (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).preferences.edit().putString("session_id", "").commit()

        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tala-app-mx://actualizarteléfono"))).setup().get()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        passTimeUntil { shadowOf(auth).peekNextStartedActivity() != null }
        val opened = shadowOf(auth).nextStartedActivity
        assertEquals(PhoneNumberUpdateActivity::class.java.name, opened.component!!.className)

        val update = Robolectric.buildActivity(PhoneNumberUpdateActivity::class.java, opened).setup().get()
        val nodes = { semanticsNodes(update.window.decorView) }
        passTimeUntil { nodes().count { SemanticsActions.SetText in it.config } == 2 }
        nodes().filter { SemanticsActions.SetText in it.config }.forEach {
            it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5512345678"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        nodes().last { SemanticsActions.OnClick in it.config && texts(it).isNotEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()

        passTimeUntil { nodes().any { "Question 1" in texts(it) } }
        assertFalse(nodes().none { "Question 1" in texts(it) })

        nodes().single { "Start" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        passTimeUntil { nodes().any { SemanticsActions.SetText in it.config } }
        server.close()
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1990-01-31"))
        shadowOf(Looper.getMainLooper()).idle()
        nodes().last { SemanticsActions.OnClick in it.config && texts(it).isNotEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        passTimeUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView)
            .last { SemanticsActions.OnClick in it.config && texts(it).isNotEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(update.isFinishing)
    }
}
