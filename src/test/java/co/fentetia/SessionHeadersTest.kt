package co.fentetia

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionHeadersTest {
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("security_settings_test", Context.MODE_PRIVATE)

    @Test
    fun `a signed-in user's requests carry the stored session and person ids`() {
        preferences.edit().putString("session_id", "s-42").putLong("personID", 1234L).commit()
        val builder = Request.Builder().url("http://localhost/")

        addSessionHeaders(builder, SecuritySettingsImpl(preferences))

        val request = builder.build()
        assertEquals("s-42", request.header("X-Session-ID"))
        assertEquals("1234", request.header("X-User-ID"))
    }

    @Test(expected = NoSessionException::class)
    fun `a request without a stored session is refused`() {
        preferences.edit().clear().commit()
        addSessionHeaders(Request.Builder().url("http://localhost/"), SecuritySettingsImpl(preferences))
    }
}
