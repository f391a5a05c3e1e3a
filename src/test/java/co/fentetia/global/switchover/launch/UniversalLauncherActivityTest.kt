package co.fentetia.global.switchover.launch

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.main.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UniversalLauncherActivityTest {

    @Test
    fun `the manifest's launcher opens MainActivity and leaves the back stack`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(UniversalLauncherActivity::class.java.name, launch.component!!.className)

        val launcher = Robolectric.buildActivity(UniversalLauncherActivity::class.java, launch).setup().get()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("hide_splash_image", false))
        assertFalse(started.getBooleanExtra("launch_main_activity_from_auth", true))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun `a launcher intent on top of a running task only closes the launcher`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(UniversalLauncherActivity::class.java, launch)
        shadowOf(controller.get()).setIsTaskRoot(false)

        val launcher = controller.setup().get()

        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(launcher.isFinishing)
    }
}
