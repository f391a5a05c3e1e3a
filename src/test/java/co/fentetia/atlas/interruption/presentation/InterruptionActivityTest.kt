package co.fentetia.atlas.interruption.presentation

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import co.fentetia.utilities.encryption.Salt
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The service interruption screen on the app graph: back asks before leaving, cancelling stays, and exiting closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class InterruptionActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun backAndAnswer(activity: InterruptionActivity, button: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.close_dialog_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `back asks before leaving, cancel stays on the screen and exit closes it`() {
        Salt.salt = "device-id-1"
        val activity = Robolectric.buildActivity(InterruptionActivity::class.java, InterruptionActivity.createIntent(context)).setup().get()

        backAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)

        backAndAnswer(activity, DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }
}
