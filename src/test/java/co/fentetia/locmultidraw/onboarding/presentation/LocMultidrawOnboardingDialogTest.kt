package co.fentetia.locmultidraw.onboarding.presentation

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocMultidrawOnboardingDialogTest {

    @Test
    fun `the onboarding sheet pages through its four pages, offers got-it on the last and closes past it`() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(mx.com.tala.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val fragments = activity.supportFragmentManager

        LocMultidrawOnboardingDialog.show(fragments)
        fragments.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragments.fragments.single() as LocMultidrawOnboardingDialog
        val pager = dialog.requireView().findViewById<ViewPager2>(mx.com.tala.R.id.content)!!
        val primary = dialog.requireView().findViewById<Button>(mx.com.tala.R.id.primaryButton)!!
        assertFalse(dialog.isCancelable)
        assertEquals(4, pager.adapter!!.itemCount)

        repeat(3) { primary.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, pager.currentItem)
        assertEquals(activity.getString(mx.com.tala.R.string.got_it_label), primary.text.toString())

        primary.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragments.executePendingTransactions()
        assertFalse(dialog.isAdded)
    }
}
