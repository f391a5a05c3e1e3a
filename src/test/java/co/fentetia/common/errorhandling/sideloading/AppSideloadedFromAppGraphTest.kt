package co.fentetia.common.errorhandling.sideloading

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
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
 * The screen that blocks a copy of the app that was not installed from the store, built from the app graph
 * (`AppSideloadedComponentImpl`): it asks to re-install, and its continue opens the app's page in the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class AppSideloadedFromAppGraphTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `the blocked copy asks to re-install, and continue opens the store's page of the app`() {
        val screen = Robolectric.buildActivity(AppSideloadedActivity::class.java).setup().get()
        val shown = views(screen.window.decorView).filterIsInstance<TextView>()
        assertTrue(shown.map { it.text.toString() }.toString(), shown.any { it.text == "Re-install app" })

        shown.filterIsInstance<Button>().single { it.text == "Continue" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("market://details?id=${screen.packageName}"), opened.data)
    }
}
