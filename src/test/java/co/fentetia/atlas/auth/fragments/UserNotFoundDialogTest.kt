package co.fentetia.atlas.auth.fragments

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserNotFoundDialogTest {

    @Test
    fun `the user-not-found sheet stays up until continue, which dismisses it and hands its result to the caller`() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(mx.com.tala.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val results = mutableListOf<Bundle>()

        UserNotFoundDialog.show(activity.supportFragmentManager) { results += it }
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("UserNotFoundDialog") as UserNotFoundDialog
        assertFalse(dialog.isCancelable)
        assertTrue(results.isEmpty())

        dialog.requireView().findViewById<android.view.View>(mx.com.tala.R.id.continue_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()

        assertFalse(dialog.isAdded)
        assertEquals(1, results.size)
    }
}
