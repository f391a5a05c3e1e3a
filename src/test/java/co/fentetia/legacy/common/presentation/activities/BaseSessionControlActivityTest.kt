package co.fentetia.legacy.common.presentation.activities

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.session.presentation.LogoutPerformer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The older screens' session rule: back from more than an hour in the background, the user is logged out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseSessionControlActivityTest {
    class Screen : BaseSessionControlActivity()

    @Test
    fun `resuming after an hour in the background logs out, a short pause does not`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var logouts = 0
        val controller = Robolectric.buildActivity(Screen::class.java)
        controller.get().apply {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            localeManager = object : LocaleManager {
                override fun getCurrentLocale() = Locale("es", "MX")
                override fun getLocaleTag() = "es-MX"
                override fun getDisplayLanguages() = arrayListOf("Español")
                override fun getSupportedLocales() = arrayListOf(currentLocale)
                override fun applyLocale(targetContext: Context) {}
            }
            logoutPerformer = object : LogoutPerformer {
                override fun performLogout() { logouts++ }
            }
            sessionTracker = SessionTrackerImpl(context)
        }
        controller.setup().pause().resume()
        assertEquals(0, logouts)

        controller.pause()
        context.getSharedPreferences("session_tracker", Context.MODE_PRIVATE).edit()
            .putLong("last_session_time", System.currentTimeMillis() - 3_700_000L).commit()
        controller.resume()
        assertEquals(1, logouts)
    }
}
