package com.fentetia.deeplinking

import android.content.Intent
import android.net.Uri
import co.fentetia.atlas.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp

/**
 * A link that the manifest's deep-link filter takes opens the common deep-link screen, which hands it on,
 * through its component in the app graph, to the deep-link router's screen and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CommonDeepLinkActivityTest {

    @Test
    fun `a deep link is handed on to the deep-link router's screen`() {
        startTestFirebaseApp()
        val link = Uri.parse("tala-app-mx://pago")
        val intent = Intent(Intent.ACTION_VIEW, link)
        // The manifest's filter resolves the link to this screen.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        assertEquals(CommonDeepLinkActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val screen = Robolectric.buildActivity(CommonDeepLinkActivity::class.java, intent).setup().get()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
        assertTrue(screen.isFinishing)
    }
}
