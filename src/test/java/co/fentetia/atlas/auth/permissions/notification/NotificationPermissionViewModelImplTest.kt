package co.fentetia.atlas.auth.permissions.notification

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAmplitudeAnalyticsImpl
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification primer after sign-up's permissions: a granted or denied system answer and
 * "skip for now" each end the step; "allow" alone waits for the system's answer.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionViewModelImplTest {
    @Test
    fun `each answer ends the primer, allow waits for the system's answer`() {
        val skipped = mutableListOf<String>()
        val braze = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrazeUserTracker::class.java)) { _, _, args ->
            skipped += args?.firstOrNull().toString(); null
        } as BrazeUserTracker
        val viewModel = NotificationPermissionViewModelImpl(NotificationPermissionAnalyticsImpl(braze), NotificationPermissionAmplitudeAnalyticsImpl())
        var finished = 0
        viewModel.finishEvent.observeForever { finished++ }

        viewModel.onAllowPermissionClicked()
        assertEquals(0, finished)
        viewModel.onPermissionResult(true)
        assertEquals(1, finished)
        viewModel.onPermissionResult(false)
        viewModel.onSkipForNow()
        assertEquals(3, finished)
        assertEquals(2, skipped.count { it.contains("Skip Push Permission") })
    }
}
