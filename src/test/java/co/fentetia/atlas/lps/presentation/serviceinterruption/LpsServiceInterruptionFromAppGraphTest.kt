package co.fentetia.atlas.lps.presentation.serviceinterruption

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import mx.com.tala.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.semanticsNodes
import standin.server.texts

/**
 * The line's service interruption, as the line card's payment opens it through its navigator, built from the app
 * graph: it tells the user that the service is interrupted, and its close ends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsServiceInterruptionFromAppGraphTest {

    @Test
    fun `the interruption screen tells of the interruption and its close ends it`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
        LpsServiceInterruptionNavigatorImpl(host).navigateToServiceInterruption()
        val screen = Robolectric.buildActivity(LpsServiceInterruptionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = semanticsNodes(screen.window.decorView)
        assertTrue(screen.getString(R.string.lps_service_interruption_title) in nodes.flatMap(::texts))
        nodes.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.isFinishing)
    }
}
