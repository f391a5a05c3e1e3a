package co.fentetia.atlas.lps.presentation.purposesurvey

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.activities.AuthActivityTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.SurveyEndpoints
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * The purpose survey screen on the app graph against the stand-in server: the purpose tapped is submitted to the
 * survey's response URL (the Play Integrity check, which Play services can't answer here, is absorbed) and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class LpsPurposeSurveyActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the purpose tapped on the screen is submitted before it closes`() {
        startTestFirebaseApp()
        server.signedUpServices(context)
        val intent = Intent(context, LpsPurposeSurveyActivity::class.java).putExtra("survey_url", SurveyEndpoints.PURPOSE_SURVEY)
        val screen = Robolectric.buildActivity(LpsPurposeSurveyActivity::class.java, intent).setup()
        val activity = screen.get()
        idleMainLooperUntil { semanticsNodes(activity.window.decorView).any { "Grow business" in texts(it) } }

        semanticsNodes(activity.window.decorView).first { "Grow business" in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The loading spinner that the tap shows animates forever, so the looper is never idle: it runs one task at a time.
        repeat(5000) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).runOneTask(); Thread.sleep(1) } }
        assertTrue(activity.isFinishing)
        assertEquals("grow_business", server.surveys.purpose(SecuritySettingsLegacy.getInstance(context).personId))
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
