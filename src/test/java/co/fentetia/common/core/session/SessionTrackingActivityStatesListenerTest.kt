package co.fentetia.common.core.session

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTrackingActivityStatesListenerTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private var logouts = 0
    private val listener = SessionTrackingActivityStatesListener(
        SessionTrackerImpl(app),
        object : LogoutPerformer {
            override fun performLogout() {
                logouts++
            }
        },
    )

    @Test
    fun comingBackSoonAfterLeavingKeepsTheSession() {
        listener.onStop()
        listener.onStart()

        assertEquals(0, logouts)
    }

    @Test
    fun comingBackMoreThanAnHourAfterLeavingLogsOut() {
        listener.onStop()
        // The app was left two hours ago.
        app.getSharedPreferences("session_tracker", Context.MODE_PRIVATE).edit()
            .putLong("last_session_time", System.currentTimeMillis() - 2 * 60 * 60 * 1000L)
            .commit()

        listener.onStart()

        assertEquals(1, logouts)
    }
}
