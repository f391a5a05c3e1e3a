package co.fentetia.analytics.amplitude

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ApplicationAnalyticsImplTest {

    private fun closedEvents() = ShadowLog.getLogsForTag("Amplitude").count { it.msg.startsWith("event App Closed") }

    @Test
    fun `the app is tracked as closed only when its last activity is destroyed`() {
        val analytics = ApplicationAnalyticsImpl(ApplicationProvider.getApplicationContext<Application>())
        analytics.init()
        val first = Robolectric.buildActivity(Activity::class.java).create()
        val second = Robolectric.buildActivity(Activity::class.java).create()

        first.destroy()
        assertEquals(0, closedEvents())

        second.destroy()
        assertEquals(1, closedEvents())
        assertEquals(0, analytics.activeActivityCount)
    }
}
