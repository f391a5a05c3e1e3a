package co.fentetia.navigation.presentation

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayStoreNavigatorImplTest {

    @Test
    fun `opening the store shows the app's page in the store app`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(PlayStoreNavigatorImpl(activity).openPlayStore())

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=${activity.packageName}", started.dataString)
    }
}
