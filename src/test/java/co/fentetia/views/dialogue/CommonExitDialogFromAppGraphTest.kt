package co.fentetia.views.dialogue

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import standin.host.GraphApp

/**
 * The dialog that asks whether to leave a flow, its component from the app graph: it shows the texts that it is given,
 * and each button closes it and reports the choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CommonExitDialogFromAppGraphTest {

    @Test
    fun `the dialog shows the given texts, and stay closes it and reports the choice`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CommonExitDialogFragment().apply {
            arguments = bundleOf(CommonExitDialogFragment.EXTRA_MESSAGE to "Leave the application?", CommonExitDialogFragment.EXTRA_POSITIVE to "Keep going")
        }
        dialog.show(activity.supportFragmentManager, "exit")
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id)!!
        assertEquals("Leave the application?", text(R.id.exit_dialog_message).text.toString())
        assertEquals(activity.getString(R.string.exit_dialog_neutral), text(R.id.exit_dialog_neutral_button).text.toString())
        ShadowLog.clear()
        text(R.id.exit_dialog_positive_button).apply { assertEquals("Keep going", text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("exit"))
        val events = ShadowLog.getLogsForTag("Amplitude").map { it.msg }
        assertTrue(events.toString(), events.any { "Confirm Leave Journey" in it && "Yes" in it })
    }
}
