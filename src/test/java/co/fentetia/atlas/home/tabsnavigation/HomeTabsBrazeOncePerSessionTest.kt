package co.fentetia.atlas.home.tabsnavigation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeStorage
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeStorage.Key
import co.fentetia.usersession.SessionInfoStorage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabsBrazeOncePerSessionTest {

    private class Session(override var sessionId: String?) : SessionInfoStorage

    @Test
    fun `a tab view is let through once per session and key, again after the session changes`() {
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("home_tabs_braze", Context.MODE_PRIVATE)
        val session = Session("session-1")
        val storage = HomeTabsNavigationBrazeStorage(session, preferences)

        assertTrue(storage.storeIfChanged(Key.LEARN))
        assertFalse(storage.storeIfChanged(Key.LEARN))
        // Each key keeps its own session id.
        assertTrue(storage.storeIfChanged(Key.PROFILE))

        session.sessionId = "session-2"
        assertTrue(storage.storeIfChanged(Key.LEARN))
        assertFalse(storage.storeIfChanged(Key.LEARN))
        assertTrue(storage.storeIfChanged(Key.PROFILE))
    }
}
