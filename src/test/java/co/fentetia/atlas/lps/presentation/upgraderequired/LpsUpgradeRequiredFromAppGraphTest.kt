package co.fentetia.atlas.lps.presentation.upgraderequired

import android.app.Activity
import android.os.Looper
import android.view.View
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The upgrade-required screen, built from the app graph as the line's sync opens it through its navigator: its
 * upgrade opens the app's page in the store, and its close ends the app's task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsUpgradeRequiredFromAppGraphTest {

    @Test
    fun `upgrade opens the app's page in the store and close ends the task`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LpsUpgradeRequiredNavigatorImpl(host).launchActivity()
        val screen = Robolectric.buildActivity(LpsUpgradeRequiredActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        Thread.sleep(800) // each button takes one click in 750 ms of the clock
        screen.findViewById<View>(R.id.upgrade_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=${screen.packageName}", shadowOf(screen).nextStartedActivity.data.toString())

        Thread.sleep(800)
        screen.findViewById<View>(R.id.close_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
