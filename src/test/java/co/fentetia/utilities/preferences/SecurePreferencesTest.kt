package co.fentetia.utilities.preferences

import androidx.test.core.app.ApplicationProvider
import co.fentetia.utilities.encryption.Salt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurePreferencesTest {

    /** The app's start sets the salt from the device id before any secure preference is read. */
    @Before
    fun setSalt() {
        Salt.salt = "device-id-1"
    }

    @Test
    fun `values come back decrypted, and the stored keys are not the plain ones`() {
        val prefs = SecurePreferences(ApplicationProvider.getApplicationContext())
        prefs.edit()
            .putString("pin", "1234")
            .putStringSet("ids", setOf("a", "b"))
            .putBoolean("enrolled", true)
            .commit()

        assertEquals("1234", prefs.getString("pin", null))
        assertEquals(setOf("a", "b"), prefs.getStringSet("ids", null))
        assertTrue(prefs.getBoolean("enrolled", false))
        assertTrue(prefs.contains("pin"))
        val stored = android.preference.PreferenceManager.getDefaultSharedPreferences(
            ApplicationProvider.getApplicationContext()
        )
        assertFalse(stored.contains("pin"))
        assertFalse(stored.all.values.contains("1234"))
    }

    @Test
    fun `missing keys give the defaults`() {
        val prefs = SecurePreferences(ApplicationProvider.getApplicationContext())
        assertEquals(setOf("x"), prefs.getStringSet("absent", setOf("x")))
        assertEquals("d", prefs.getString("absent", "d"))
    }
}
