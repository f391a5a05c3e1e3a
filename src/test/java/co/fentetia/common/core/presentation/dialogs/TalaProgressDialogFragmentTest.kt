package co.fentetia.common.core.presentation.dialogs

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class TalaProgressDialogFragmentTest {

    @Test
    fun `a screen's progress dialog shows its spinner until it is dismissed, and a second dismiss does nothing`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TalaProgressDialogFragment.newInstance()

        dialog.show(activity.supportFragmentManager, "progress")
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(dialog.isAdded)
        assertNotNull(dialog.requireView().findViewById(mx.com.tala.R.id.progress_view))

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(dialog.isAdded)

        dialog.dismiss()
    }
}
