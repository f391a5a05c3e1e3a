package co.fentetia.legacy.dialogs

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The older screens' one-time dialogs: a dialog shows under its tag once; the same tag does not show it again. */
@RunWith(RobolectricTestRunner::class)
class OneTimeDialogFragmentTest {

    class Notice : OneTimeDialogFragment()

    @Test
    fun showsOnceUnderItsTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        Notice().showOnce(activity, "rbp_notice")
        ShadowLooper.idleMainLooper()
        val shown = activity.supportFragmentManager.findFragmentByTag("rbp_notice") as Notice
        shown.dismiss()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("rbp_notice"))

        Notice().showOnce(activity, "rbp_notice")
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("rbp_notice"))

        Notice().showOnce(activity, "other_notice")
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("other_notice"))
    }
}
