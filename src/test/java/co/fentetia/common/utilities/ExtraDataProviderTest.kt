package co.fentetia.common.utilities

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtraDataProviderTest {

    private fun screen(intent: Intent) = Robolectric.buildActivity(Activity::class.java, intent).create().get()

    @Test
    fun `a screen that has its extras reads them and stays open`() {
        val activity = screen(Intent().putExtra("reference_id", "R-1").putExtra("otp_code", "1234"))
        var read: String? = null

        ExtraDataProvider.withRequiredExtras(activity, "reference_id", "otp_code") { read = it.getString("otp_code") }

        assertEquals("1234", read)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `a screen missing an extra is closed and its block does not run`() {
        val activity = screen(Intent().putExtra("reference_id", "R-1"))
        var read: String? = null

        ExtraDataProvider.withRequiredExtras(activity, arrayOf("reference_id", "otp_code")) { read = it.getString("otp_code") }

        assertNull(read)
        assertTrue(activity.isFinishing)
    }
}
