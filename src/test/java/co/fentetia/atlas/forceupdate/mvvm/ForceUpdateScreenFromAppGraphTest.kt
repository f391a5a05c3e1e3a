package co.fentetia.atlas.forceupdate.mvvm

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/** The force update screen, built from the app graph with the content that its own intent carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ForceUpdateScreenFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    @Test
    fun `the update button opens this app's store listing and the screen stays`() {
        val screen = Robolectric.buildActivity(ForceUpdateScreenActivity::class.java, ForceUpdateScreenActivity.createIntent(app)).setup().get()
        assertFalse(screen.window.decorView.withText(app.getString(R.string.force_update_title)).isEmpty())

        screen.window.decorView.withText(app.getString(R.string.force_update_button)).filterIsInstance<Button>().single().performClick()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=${app.packageName}", opened.dataString)
        assertFalse(screen.isFinishing)
    }
}

private fun View.withText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
