package co.fentetia.global

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import co.fentetia.utilities.PriceFormatter
import co.fentetia.utilities.encryption.Salt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.host.AppHostRunner

/** The start: the manifest's application boots through its Dagger root and the app's initializers. */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class UniversalApplicationTest {

    @Test
    fun `the application from the manifest is injected and runs the app's initializations`() {
        val application = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertTrue(application is UniversalApplication)
        // The salt comes from the device, the formatter, work manager and light theme from the main-thread initializations.
        assertNotNull(Salt.salt)
        assertNotNull(PriceFormatter.instance)
        assertNotNull(WorkManagerImpl.getInstance())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
