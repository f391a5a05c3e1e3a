package co.fentetia.utilities.deviceid

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import co.fentetia.utilities.encryption.Salt
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceIdProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The app's start sets the salt before any secure preference is read. */
    @Before
    fun setSalt() {
        Salt.salt = "device-id-1"
    }

    @Test
    fun `the first id is the prefixed ANDROID_ID and stays once stored`() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9f2c")
        assertEquals("a:9f2c", DeviceIdProvider.getDeviceId(context))

        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "7777")
        assertEquals("a:9f2c", DeviceIdProvider.getDeviceId(context))
    }
}
